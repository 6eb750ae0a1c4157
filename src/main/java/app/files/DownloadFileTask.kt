/*
 * Starts a Firebase Storage download into a local file inside a producer scope, registers a
 * completion listener, and cancels the download when the channel closes.
 */
package app.files

import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.io.File

class DownloadFileTask(private val storageRef: StorageReference, private val file: File) {

    suspend fun run(corScope: ProducerScope<*>) {
        val callback = DownloadCallback(corScope, file)
        val task = storageRef.getFile(file)
        task.addOnCompleteListener(callback)
        // Suspends until the flow's channel is closed
        corScope.awaitClose { task.cancel() }
    }
}
