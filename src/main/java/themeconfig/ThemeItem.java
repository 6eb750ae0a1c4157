package themeconfig;

/**
 * One item of a theme style. For references ("@color/x", "@drawable/x", ...) value is the bare
 * name x, looked up in the theme's own colors, drawables and so on.
 */
public final class ThemeItem {
    public final ThemeItemType type;
    public final String value;

    public ThemeItem(ThemeItemType type, String value) {
        this.type = type;
        this.value = value;
    }

    /** Types a value by its form: "#..." color, "@kind/name" reference, true/false, "12dp"/"3px". */
    public static ThemeItem parse(String text) {
        if (text.startsWith("#")) {
            return new ThemeItem(ThemeItemType.Color, text);
        }
        int slash = text.indexOf('/');
        if (text.startsWith("@") && slash > 1) {
            String name = text.substring(slash + 1);
            switch (text.substring(1, slash)) {
                case "color": return new ThemeItem(ThemeItemType.Color, name);
                case "drawable":
                case "mipmap": return new ThemeItem(ThemeItemType.Drawable, name);
                case "dimen": return new ThemeItem(ThemeItemType.Dimension, name);
                case "font": return new ThemeItem(ThemeItemType.Font, name);
                case "raw": return new ThemeItem(ThemeItemType.Raw, name);
                default: break;
            }
        }
        if (text.equals("true") || text.equals("false")) {
            return new ThemeItem(ThemeItemType.Boolean, text);
        }
        if (text.matches("-?[0-9]*\\.?[0-9]+(dp|px)")) {
            return new ThemeItem(ThemeItemType.Dimension, text);
        }
        return new ThemeItem(ThemeItemType.String, text);
    }

    @Override
    public String toString() {
        return "ThemeItem(type=" + type + ", value=" + value + ")";
    }
}
