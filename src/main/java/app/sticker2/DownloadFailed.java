/*
 * A StickerDownloadResult that carries a failure cause string; equality, hash and text are all
 * built from that one field.
 */
package app.sticker2;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadFailed implements StickerDownloadResult {
    public final String cause;

    public DownloadFailed(String cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "DownloadFailed(cause=" + this.cause + ')';
    }

    @Override
    public final int hashCode() {
        // The constructor does not reject null, but this line reads cause directly, so a null
        // cause makes hashCode throw while equals and toString still work.
        return this.cause.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadFailed)) {
            return false;
        }
        return Intrinsics.areEqual(this.cause, ((DownloadFailed) other).cause);
    }
}
