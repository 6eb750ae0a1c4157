/*
 * A StickerListItem that wraps a non-null Result for an ad slot. StickerMerger replaces the first
 * such item in a sticker list with one holding the ad result, or removes all of them when that
 * result failed. Equality, hash and text come from the wrapped result.
 */
package app.sticker2;

import kotlin.jvm.internal.Intrinsics;

import com.ym.mobile.common.helper.Result;

public final class StickerNativeAdItem implements StickerListItem {
    public final Result data;

    public StickerNativeAdItem(Result data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public final String toString() {
        return "StickerNativeAdItem(data=" + this.data + ")";
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickerNativeAdItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((StickerNativeAdItem) other).data);
    }
}
