package app.files

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.FileDownloadTask
import com.ym.mobile.common.helper.Result
import java.io.File
import kotlinx.coroutines.channels.ProducerScope

/**
 * Hears the end of a storage download and sends its outcome to the producer: Success with the
 * downloaded file, or Failure with the cause. Either way the channel is then closed, which ends
 * DownloadFileTask.run.
 */
class DownloadCallback(
    private val scope: ProducerScope<*>,
    private val file: File
) : OnCompleteListener<FileDownloadTask.TaskSnapshot> {

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<FileDownloadTask.TaskSnapshot>) {
        val channel = scope as ProducerScope<Result<File>>
        if (task.isSuccessful) {
            channel.trySend(Result.Success(file))
        } else {
            channel.trySend(Result.Failure(task.exception?.message ?: "Download failed: ${file.name}"))
        }
        channel.close()
    }
}
