/*
 * Names the three media tabs: Gifs, Emoji and Sticker.
 */
package app.media;

public enum MediaTab {
    Gifs,
    Emoji,
    Sticker
}
