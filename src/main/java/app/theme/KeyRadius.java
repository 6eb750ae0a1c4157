/*
 * Value wrapper for an int corner radius; equality, hash and text form depend only on radius, and
 * ThemeValues' short constructor gives it the value 6.
 */
package app.theme;

import util.prefs.SharedPrefsHelper;

public final class KeyRadius {
    public final int radius;

    public KeyRadius(int radius) {
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof KeyRadius) && this.radius == ((KeyRadius) obj).radius;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.radius);
    }

    @Override
    public final String toString() {
        return SharedPrefsHelper.appendIntAndClose(new StringBuilder("DIYKeyRadius(radius="), this.radius, ')');
    }
}
