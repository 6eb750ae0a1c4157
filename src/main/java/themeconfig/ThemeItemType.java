package themeconfig;

/**
 * Kind of a theme config value. The order is kept: ThemeResourceCache.getDrawable branches on
 * the ordinals of Drawable (2) and Color (3).
 */
public enum ThemeItemType {
    String, Boolean, Drawable, Color, Dimension, Font, Raw
}
