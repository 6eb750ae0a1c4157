/*
 * Immutable record for a custom theme, holding ids, name, folder and preview file, categories,
 * ordering, type, two timestamps and a status. It serves the ThemeEntity accessors, builds a
 * LocalThemeId config from its two ids, and resolves its preview image under the app's
 * custom_theme directory. copy produces a changed instance instead of mutating this one, and
 * equals, hashCode and toString cover all eleven fields.
 */
package app.theme.db;

import android.content.Context;

import app.strings.HashUtil2;
import status.ThemeStatus;
import app.theme2.LocalThemeId;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Date;
import java.util.List;

public final class TorraZoEntity extends ThemeItem {
    public final Date createdAt;

    public final Date updatedAt;

    public final List category;
    public final String folder;
    public final long id;
    public final int customId;
    public final String themeName;
    public final String preview;
    public final int ordering;
    public final int type;
    public final ThemeStatus status;

    public TorraZoEntity(long id, int customId, String name, String folder, String preview, List category, int ordering, int type, Date createAt, Date updateAt, ThemeStatus status) {
        // The superclass checks name, folder, preview and category; the checks here add status,
        // while the two dates are not checked.
        super(name, preview, folder, category);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(preview, "preview");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.customId = customId;
        this.themeName = name;
        this.folder = folder;
        this.preview = preview;
        this.category = category;
        this.ordering = ordering;
        this.type = type;
        this.createdAt = createAt;
        this.updatedAt = updateAt;
        this.status = status;
    }

    // Set bits in mask keep the current value of the matching field instead of the argument
    public static TorraZoEntity copy(TorraZoEntity torraZoEntity, String name, String folder, ThemeStatus status, int mask) {
        // Only bits 4, 8 and 1024 are read; id, customId, preview, category, ordering, type and
        // both dates are always copied.
        long id = torraZoEntity.id;
        int customId = torraZoEntity.customId;
        // For example, mask 1028 (4 + 1024) keeps the current name and status and takes the folder
        // argument, while mask 0 uses all three arguments.
        if ((mask & 4) != 0) {
            name = torraZoEntity.themeName;
        }
        if ((mask & 8) != 0) {
            folder = torraZoEntity.folder;
        }
        String preview = torraZoEntity.preview;
        List category = torraZoEntity.category;
        int ordering = torraZoEntity.ordering;
        int type = torraZoEntity.type;
        Date createdAt = torraZoEntity.createdAt;
        Date updatedAt = torraZoEntity.updatedAt;
        if ((mask & 1024) != 0) {
            status = torraZoEntity.status;
        }
        torraZoEntity.getClass();
        // Unlike the constructor, copy also requires both dates to be non-null, so a source with a
        // null date cannot be copied.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(preview, "preview");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(createdAt, "createAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updateAt");
        Intrinsics.checkNotNullParameter(status, "status");
        return new TorraZoEntity(id, customId, name, folder, preview, category, ordering, type, createdAt, updatedAt, status);
    }

    @Override
    public final List getCategory() {
        return this.category;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.themeName;
    }

    @Override
    public final int getOrdering() {
        return this.ordering;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TorraZoEntity)) {
            return false;
        }
        TorraZoEntity torraZoEntity = (TorraZoEntity) obj;
        // status is compared by reference, while the strings, the list and the dates use value
        // equality.
        if (this.id != torraZoEntity.id || this.customId != torraZoEntity.customId || !Intrinsics.areEqual(this.themeName, torraZoEntity.themeName) || !Intrinsics.areEqual(this.folder, torraZoEntity.folder) || !Intrinsics.areEqual(this.preview, torraZoEntity.preview) || !Intrinsics.areEqual(this.category, torraZoEntity.category) || this.ordering != torraZoEntity.ordering || this.type != torraZoEntity.type || !Intrinsics.areEqual(this.createdAt, torraZoEntity.createdAt) || !Intrinsics.areEqual(this.updatedAt, torraZoEntity.updatedAt) || this.status != torraZoEntity.status) {
            return false;
        }
        return true;
    }

    /**
     * customId is fixed at construction, and copy always keeps it.
     */
    public final int getCustomId() {
        return this.customId;
    }

    public final String getFolder() {
        return this.folder;
    }

    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step, with status added
        // last; it agrees with equals because both use every field.
        return this.status.hashCode() + ((this.updatedAt.hashCode() + ((this.createdAt.hashCode() + HashUtil2.hashInt(this.type, HashUtil2.hashInt(this.ordering, (this.category.hashCode() + HashUtil2.hashString(HashUtil2.hashString(HashUtil2.hashString(HashUtil2.hashInt(this.customId, Long.hashCode(this.id) * 31, 31), 31, this.themeName), 31, this.folder), 31, this.preview)) * 31, 31), 31)) * 31)) * 31);
    }

    public final String toString() {
        return "TorraZoEntity(id=" + this.id + ", customId=" + this.customId + ", name=" + this.themeName + ", folder=" + this.folder + ", preview=" + this.preview + ", category=" + this.category + ", ordering=" + this.ordering + ", type=" + this.type + ", createAt=" + this.createdAt + ", updateAt=" + this.updatedAt + ", status=" + this.status + ")";
    }

    /**
     * Only id and customId go into the config; the narrower return type overrides ThemeEntity's
     * StickerKeyItem result.
     */
    @Override
    public final LocalThemeId toConfig() {
        return new LocalThemeId(this.id, this.customId);
    }

    /**
     * Builds filesDir/custom_theme/folder/preview; for folder "f1" and preview "p.png" the result
     * ends in custom_theme/f1/p.png. Whether the file exists is not checked.
     */
    public final String getPreviewPath(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String path = new File(new File(new File(context.getFilesDir(), "custom_theme"), this.folder), this.preview).getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        return path;
    }
}
