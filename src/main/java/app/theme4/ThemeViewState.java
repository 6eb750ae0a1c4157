/*
 * Immutable snapshot of the theme screen: categories, the list of theme items and the selected
 * entry, with value equality over all three. Changes go through withThemeList, which swaps only
 * the list, as ThemeStateMerge does when it fills the native ad placeholders.
 */
package app.theme4;

import kotlin.jvm.internal.Intrinsics;

import app.theme2.StickerKeyItem;

import java.util.List;

public final class ThemeViewState {
    public final List categories;

    public final StickerKeyItem selectedThemeId;
    public final List themeList;

    /**
     * categories and selectedThemeId must not be null and fail fast through the Kotlin checks; the
     * theme list is stored unchecked, yet hashCode and the ad merge both read it.
     */
    public ThemeViewState(List list, List list2, StickerKeyItem stickerKeyItem) {
        Intrinsics.checkNotNullParameter(list, "categories");
        Intrinsics.checkNotNullParameter(stickerKeyItem, "selectedThemeId");
        this.categories = list;
        this.themeList = list2;
        this.selectedThemeId = stickerKeyItem;
    }

    /**
     * Returns a copy with a new theme list; the categories and selection are taken from the given
     * state.
     */
    public static ThemeViewState withThemeList(ThemeViewState themeViewState, List list) {
        List categories = themeViewState.categories;
        StickerKeyItem stickerKeyItem = themeViewState.selectedThemeId;
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(stickerKeyItem, "selectedThemeId");
        return new ThemeViewState(categories, list, stickerKeyItem);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeViewState)) {
            return false;
        }
        ThemeViewState themeViewState = (ThemeViewState) obj;
        return Intrinsics.areEqual(this.categories, themeViewState.categories) && Intrinsics.areEqual(this.themeList, themeViewState.themeList) && Intrinsics.areEqual(this.selectedThemeId, themeViewState.selectedThemeId);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((categories * 31) + themeList) * 31 + selectedThemeId, the same
        // three fields that equals compares.
        return this.selectedThemeId.hashCode() + ((this.themeList.hashCode() + (this.categories.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb3 = new StringBuilder("ThemeViewState(categories=");
        sb3.append(this.categories);
        sb3.append(", themeList=");
        sb3.append(this.themeList);
        sb3.append(", selectedThemeId=");
        sb3.append(this.selectedThemeId);
        sb3.append(')');
        return sb3.toString();
    }

}
