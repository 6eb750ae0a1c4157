package themeconfig

/** Where a remote theme's files stand on this device. */
enum class DownloadState {
    IDLE,
    DOWNLOADING,
    DOWNLOADED
}
