package app.sticker2;

/**
 * An entry of the sticker pack grids: a pack (StickerItem) or a native ad slot (StickerNativeAdItem).
 */
public interface StickerListItem {
}
