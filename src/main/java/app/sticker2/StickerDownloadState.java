/*
 * This interface declares no members.
 */
package app.sticker2;

public interface StickerDownloadState {
}
