/*
 * Value type with no fields: any two instances are equal, share one fixed hash, and print the same
 * toast message text.
 */
package app.language2;

public final class ShowToast {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowToast)) {
            return false;
        }
        ((ShowToast) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return 1338577457;
    }

    @Override
    public final String toString() {
        return "ShowToast(message=Can't remove language)";
    }
}
