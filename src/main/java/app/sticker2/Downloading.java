/*
 * A StickerDownloadResult recording that one remote sticker entity is being downloaded. Two
 * instances are equal exactly when their entities are equal, and the hash is the entity's hash.
 */
package app.sticker2;

import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity;

import kotlin.jvm.internal.Intrinsics;

public final class Downloading implements StickerDownloadResult {
    public final RemoteStickerEntity stickerEntity;

    public Downloading(RemoteStickerEntity stickerEntity) {
        // Rejecting null here is what lets hashCode and toString use the entity without their own
        // null checks.
        Intrinsics.checkNotNullParameter(stickerEntity, "stickerEntity");
        this.stickerEntity = stickerEntity;
    }

    @Override
    public final String toString() {
        return "Downloading(stickerEntity=" + this.stickerEntity + ")";
    }

    @Override
    public final int hashCode() {
        return this.stickerEntity.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Downloading)) {
            return false;
        }
        return Intrinsics.areEqual(this.stickerEntity, ((Downloading) other).stickerEntity);
    }
}
