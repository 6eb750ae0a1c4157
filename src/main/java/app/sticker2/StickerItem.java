/*
 * A StickerListItem that wraps one non-null remote sticker entity. Two items are equal exactly
 * when their entities are, and the hash and text come from the entity. StickerMerger leaves these
 * items in place and only replaces or removes StickerNativeAdItem entries.
 */
package app.sticker2;

import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity;

import kotlin.jvm.internal.Intrinsics;

public final class StickerItem implements StickerListItem {
    public final RemoteStickerEntity data;

    public StickerItem(RemoteStickerEntity data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public final String toString() {
        return "StickerItem(data=" + this.data + ")";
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
        if (!(other instanceof StickerItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((StickerItem) other).data);
    }
}
