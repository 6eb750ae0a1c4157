/*
 * Value for a sticker tab held in final fields: its name, tab icon path and sticker paths, with
 * all three compared in equals and hashCode.
 */
package sticker.model;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.strings.HashUtil2;

import java.util.List;

public final class CommonStickerEntity {
    /**
     * RECENT is the shared "recent" tab, with no stickers.
     */
    public static final CommonStickerEntity RECENT = new CommonStickerEntity("recent", "", CollectionsKt.emptyList());
    public final String name;
    public final String tabIconPath;
    public final Object stickerPaths;

    public CommonStickerEntity(String str, String str2, List list) {
        // Only name is checked here, but equals and hashCode call methods on tabIconPath and
        // stickerPaths, so both are expected to be non-null.
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.tabIconPath = str2;
        this.stickerPaths = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonStickerEntity)) {
            return false;
        }
        CommonStickerEntity commonStickerEntity = (CommonStickerEntity) obj;
        if (!Intrinsics.areEqual(this.name, commonStickerEntity.name)) {
            return false;
        }
        if (!this.tabIconPath.equals(commonStickerEntity.tabIconPath)) {
            return false;
        }
        // The last check uses the stored list's own equals, so entities with equal names and icon
        // paths are equal when those lists are equal.
        return this.stickerPaths.equals(commonStickerEntity.stickerPaths);
    }

    @Override
    public final int hashCode() {
        return this.stickerPaths.hashCode() + HashUtil2.hashCombine(this.name.hashCode() * 31, 31, this.tabIconPath);
    }

    @Override
    public final String toString() {
        return "CommonStickerEntity(name=" + this.name + ", tabIconPath=" + this.tabIconPath + ", stickerPaths=" + this.stickerPaths + ')';
    }
}
