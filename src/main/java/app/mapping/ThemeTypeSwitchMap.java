package app.mapping;

import app.themes.ThemeType;

/** The switch table that javac makes for a switch over ThemeType: each constant's case number. */
public final class ThemeTypeSwitchMap {
    public static final int[] $SwitchMap$app$themes$ThemeType = new int[ThemeType.values().length];

    static {
        $SwitchMap$app$themes$ThemeType[ThemeType.LOCAL.ordinal()] = 1;
        $SwitchMap$app$themes$ThemeType[ThemeType.REMOTE.ordinal()] = 2;
        $SwitchMap$app$themes$ThemeType[ThemeType.APK.ordinal()] = 3;
    }
}
