/*
 * Language pairs an input method subtype with a display name and a layout name. Two instances are
 * equal when their subtype locales and display names match; the layout name is left out of
 * equality and hashing. Both equals and hashCode read the subtype's locale, so the subtype must
 * not be null.
 */
package app.language;

import android.view.inputmethod.InputMethodSubtype;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class Language {
    public static final List koreanLocales = Arrays.asList(new String[]{"ko", "ko_360", "ko_final"});
    public final String layoutName;
    public final String displayName;
    public final InputMethodSubtype subtype;

    public Language(InputMethodSubtype subtype, String displayName, String layoutName) {
        super();
        this.subtype = subtype;
        this.displayName = displayName;
        this.layoutName = layoutName;
    }

    @Override
    public final boolean equals(Object object) {
        boolean isEqual = false;
        // Objects.equals lets two null locales count as equal, but the other object's subtype
        // itself must be non-null. After the locale check, displayName.equals requires this
        // instance's displayName to be non-null.
        if (object instanceof Language && Objects.equals(this.subtype.getLocale(), ((Language) object).subtype.getLocale())) {
            String name = this.displayName;
            String otherName = ((Language) object).displayName;
            if (name.equals(otherName)) {
                isEqual = true;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Built from the same fields that equals compares: the subtype locale and displayName.
        int hash = Objects.hashCode(this.subtype.getLocale()) * 31 + this.displayName.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // Prints the subtype, a fixed isSelected=true, the display name and the layout name.
        StringBuilder stBuilder = new StringBuilder("Language(subtype=").append(this.subtype).append(", isSelected=true, displayName=").append(this.displayName).append(", layoutName=").append(this.layoutName).append(')');
        return stBuilder.toString();
    }
}
