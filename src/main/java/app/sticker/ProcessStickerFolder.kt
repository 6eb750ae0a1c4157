package app.sticker

import com.ym.mobile.common.helper.Result
import com.ym.mobile.common.helper.Result.Failure
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/**
 * Last step of a pack sync: a Failure is passed on and the half-synced pack folder removed, so the
 * pack does not count as downloaded; the extraction's Done is not passed on, since SyncStickers
 * ends with its own Done.
 */
suspend fun FlowCollector<Result<*>>.ProcessStickerFolder(packDir: File, step: Result<*>) {
    if (step is Failure) {
        packDir.deleteRecursively()
        emit(step)
    }
}
