/*
 * Theme base that adds custom id and folder accessors; its constructor only rejects a null name,
 * preview, category or folder and keeps none of them, so subclasses store their own fields.
 */
package app.theme.db;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

abstract public class ThemeItem extends ThemeEntity{
    public ThemeItem(String name, String preview, String folder, List category) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(preview, "preview");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(folder, "folder");
    }

    public abstract int getCustomId();

    public abstract String getFolder();
}
