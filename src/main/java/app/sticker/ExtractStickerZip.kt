package app.sticker

import app.files.UnzipTask
import com.ym.mobile.common.helper.Result.Done
import com.ym.mobile.common.helper.Result.Failure
import com.ym.mobile.common.helper.Result
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Extracts the content of the given zip file into the given destination folder.
 * Emits Done on success, or a Failure if a SecurityException occurs.
 * The zip file is deleted afterwards in any case.
 *
 * @param src The source zip file.
 * @param dest The folder where the zip file's content will be extracted.
 */
suspend fun FlowCollector<Result<*>>.ExtractStickerZip(src: File, dest: File) {
    // Only SecurityException becomes a Failure; any other exception from UnzipTask reaches the
    // collector unchanged.
    try {
        val path = src.path
        val canonicalPath = dest.canonicalPath
        withContext(Dispatchers.IO){
            UnzipTask(path, canonicalPath).run()
        }
        emit(Done<Unit>())
    }catch (e: SecurityException){
        e.printStackTrace()
        emit(Failure<Unit>("Error while extract sticker zip file"))
    } finally {
        // Runs on success, failure and propagated exceptions alike, so the zip never stays on
        // disk.
        src.delete()
    }
}
