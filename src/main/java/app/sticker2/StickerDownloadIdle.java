package app.sticker2;

/**
 * No download running: the last one ended, or none started.
 */
public final class StickerDownloadIdle implements StickerDownloadResult {
    public static final StickerDownloadIdle INSTANCE = new StickerDownloadIdle();

    private StickerDownloadIdle() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
