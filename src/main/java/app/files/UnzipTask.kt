/*
 * Extracts a zip archive into a target directory one entry at a time, checking that each entry's
 * canonical path stays inside that directory before writing it. run streams each file entry
 * through a 1 KB buffer and calls yield between entries, so a cancelled coroutine stops before the
 * next entry. isInsideDirectory does the check by comparing canonical path prefixes.
 */
package app.files

import android.util.Log
import kotlinx.coroutines.yield
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class UnzipTask(private val zipFilePath: String, private val extractedPath: String) {

    suspend fun run() {
        val zipFile = File(zipFilePath)
        val targetDirectory = File(extractedPath)
        Log.d("FileUtil:unzipThrow", "unzipThrow: zipFilePath=$zipFilePath, extractedPath=$extractedPath")
        val buffer = ByteArray(1024) // Buffer to hold data
        var bytesRead: Int

        FileUtil.createDirectory(extractedPath, "")// Create the target directory if it doesn't exist
        val zipInputStream = ZipInputStream(FileInputStream(zipFile))
        try {

        var zipEntry: ZipEntry? = zipInputStream.nextEntry
        // Loop through each entry in the zip file, yielding before each one
        while (zipEntry != null) {
            yield()
            if (!zipEntry.isDirectory) {
                val entryFile = File(targetDirectory, zipEntry.name)
                // Reject entries that would be written outside the target directory
                if (!isInsideDirectory(targetDirectory, entryFile)) {
                    zipInputStream.close()
                    throw SecurityException("Error while extract zip file!")
                }
                // Creates any missing parent directories, because an archive may list a file
                // before its folder entry or leave folder entries out.
                entryFile.parentFile?.mkdirs()
                val outputStream = FileOutputStream(entryFile)
                outputStream.use {
                    // read returns -1 at the end of the current entry, not the end of the archive,
                    // so each pass of this loop copies exactly one entry.
                    while ((zipInputStream.read(buffer).also { bytesRead = it }) != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }

                zipInputStream.closeEntry()
                outputStream.close()
            } else {
                if (!isInsideDirectory(targetDirectory, File(targetDirectory, zipEntry.name))) {
                    zipInputStream.close()
                    throw SecurityException("Error while extract zip file!")
                }
                FileUtil.createDirectory(extractedPath, zipEntry.name)
            }

            zipEntry = zipInputStream.nextEntry
        }
        } finally {
            zipInputStream.close()
        }
    }

    private fun isInsideDirectory(directory: File, candidate: File): Boolean {
        val basePath = File(directory, "").canonicalPath
        val candidatePath = candidate.canonicalPath
        // Adding the separator stops a sibling such as /data/out2 from matching the base /data/out
        // by plain prefix.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        // Equality accepts an entry that resolves to the base directory itself.
        return candidatePath == basePath || candidatePath.startsWith(prefix)
    }
}
