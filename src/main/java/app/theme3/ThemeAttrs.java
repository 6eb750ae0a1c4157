/*
 * Holds a single-entry int array of theme attribute ids.
 */
package app.theme3;

public abstract class ThemeAttrs {
    public static final int[] themeAttributes = {2130970104};
}
