package app.sticker2;

/**
 * What the component that injects StickerFragment2 implements (its generated injector).
 */
public interface StickerComponent {
}
