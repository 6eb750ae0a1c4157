/*
 * SubtypeWrapper pairs an input method subtype with an enabled flag. Two wrappers are equal only
 * when both the subtype and the flag match.
 */
package app.language;

import android.view.inputmethod.InputMethodSubtype;

import java.util.Objects;

public final class SubtypeWrapper {
    public final boolean enabled;
    public final InputMethodSubtype subtype;

    public SubtypeWrapper(InputMethodSubtype subtype, boolean isEnable) {
        super();
        this.subtype = subtype;
        this.enabled = isEnable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SubtypeWrapper)) {
            return false;
        }
        SubtypeWrapper other = (SubtypeWrapper) object;
        // Objects.equals tolerates a null subtype on either side.
        return Objects.equals(this.subtype, other.subtype) && this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        Object hash = this.subtype;

        // hashCode, unlike equals, calls hashCode on the subtype directly, so it needs a non-null
        // subtype. Boolean.hashCode adds 1231 for true or 1237 for false, so wrappers that differ
        // only in the flag usually hash differently.
        int hashCode = hash.hashCode() * 31;
        return Boolean.hashCode(this.enabled) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder stBuilder = new StringBuilder("SubtypeWrapper(subtype=").append(this.subtype).append(", isEnable=").append(this.enabled).append(')');
        return stBuilder.toString();
    }
}
