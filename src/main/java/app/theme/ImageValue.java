/*
 * ThemeValue holding an image Uri together with blur and dim flags. fileUri may be null: equals
 * compares it with the null-safe Intrinsics.areEqual, and hashCode counts a null Uri as 0.
 * copy$default derives a variant, such as turning blur on while keeping the Uri and the dim
 * setting.
 */
package app.theme;

import android.net.Uri;

import app.strings.HashUtil2;

import kotlin.jvm.internal.Intrinsics;

import app.hashing.HashUtil;

public final class ImageValue implements ThemeValue {
    public final Uri fileUri;
    public final boolean isBlur;
    public final boolean isDim;

    public ImageValue(Uri uri, boolean isBlur, boolean isDim) {
        this.fileUri = uri;
        this.isBlur = isBlur;
        this.isDim = isDim;
    }

    // Each bit set in mask takes the value from imageValue instead of the argument.
    public static ImageValue copy$default(ImageValue imageValue, Uri uri, boolean isBlur, boolean isDim, int mask) {
        // Example: mask 6 (2 | 4) takes the Uri from the argument and both flags from imageValue;
        // mask 1 keeps the old Uri and takes both flags from the arguments.
        if ((mask & 1) != 0) {
            uri = imageValue.fileUri;
        }
        if ((mask & 2) != 0) {
            isBlur = imageValue.isBlur;
        }
        if ((mask & 4) != 0) {
            isDim = imageValue.isDim;
        }
        // This throws NullPointerException for a null source even when mask is 0 and no field was
        // read from it.
        imageValue.getClass();
        return new ImageValue(uri, isBlur, isDim);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageValue)) {
            return false;
        }
        ImageValue imageValue = (ImageValue) obj;
        return Intrinsics.areEqual(this.fileUri, imageValue.fileUri) && this.isBlur == imageValue.isBlur && this.isDim == imageValue.isDim;
    }

    @Override
    public final int hashCode() {
        Uri uri = this.fileUri;
        // A null fileUri adds 0 here, which stays consistent with equals treating two null Uris as
        // equal.
        return Boolean.hashCode(this.isDim) + HashUtil.hashWithBoolean((uri == null ? 0 : uri.hashCode()) * 31, 31, this.isBlur);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DIYImage(fileUri=");
        sb.append(this.fileUri);
        sb.append(", isBlur=");
        sb.append(this.isBlur);
        sb.append(", isDim=");
        return HashUtil2.appendBooleanAndClose(sb, this.isDim, ')');
    }
}
