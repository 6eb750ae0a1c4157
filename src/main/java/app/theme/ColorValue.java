/*
 * Wraps a single int color as a ThemeValue so it can be stored in ThemeValues' map, where the
 * create methods read it; equality, hash and text form depend only on that int.
 */
package app.theme;

import util.prefs.SharedPrefsHelper;

public final class ColorValue implements ThemeValue {
    public final int color;

    public ColorValue(int color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ColorValue) && this.color == ((ColorValue) obj).color;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return SharedPrefsHelper.appendIntAndClose(new StringBuilder("DIYColor(color="), this.color, ')');
    }
}
