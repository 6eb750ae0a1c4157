package app.theme;

/**
 * A value in ThemeValues.valueMap: a ColorValue or an ImageValue.
 */
public interface ThemeValue {
}
