/*
 * Three load states whose ordinal order is Ready, Processing, Done.
 */
package app.keyboard.search;

public enum LoadState {
    Ready,
    Processing,
    Done
}
