package util

import java.io.File

/** Copies [source] over [target] (a cached GIF into the folder the keyboard commits from). */
fun copyFile(source: File, target: File) {
    source.copyTo(target, overwrite = true)
}
