/*
 * Supplies a StickerKeyItem from its single get method.
 */
package app.theme2;

public interface ItemSource {
    StickerKeyItem get();
}
