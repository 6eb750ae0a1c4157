package app.sticker2;

/**
 * State of a sticker pack download: Downloading, DownloadFailed or StickerDownloadIdle.
 */
public interface StickerDownloadResult {
}
