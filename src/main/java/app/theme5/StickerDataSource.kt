package app.theme5

/**
 * A source of sticker packs that the app and the keyboard's sticker panel read.
 */
interface StickerDataSource
