/*
 * An immutable value pairing a theme entity with the currently selected theme id, both rejected as
 * null by the constructor. isSelected tests whether the theme matches the selection, and equals
 * and hashCode both cover the two fields.
 */
package quanodor;

import app.theme2.StickerKeyItem;

import app.theme.db.ThemeEntity;

public final class QuanoDorViewState {
    public final ThemeEntity theme;
    public final StickerKeyItem selectedThemeId;

    public QuanoDorViewState(ThemeEntity theme, StickerKeyItem currentSelectThemeId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theme, "theme");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentSelectThemeId, "currentSelectThemeId");
        this.theme = theme;
        this.selectedThemeId = currentSelectThemeId;
    }

    public final boolean isSelected() {
        // equals is called on the toConfig() result with a StickerKeyItem argument, so the outcome
        // rests on that type's equals.
        return this.theme.toConfig().equals(this.selectedThemeId);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuanoDorViewState)) {
            return false;
        }
        QuanoDorViewState quanoDorViewState = (QuanoDorViewState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.theme, quanoDorViewState.theme)) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.selectedThemeId, quanoDorViewState.selectedThemeId)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses 31 times the theme's hash plus the id's hash; equals compares the same two fields,
        // so equal states hash alike.
        return this.selectedThemeId.hashCode() + this.theme.hashCode() * 31;
    }

    public final String toString() {
        // The text labels the id currentSelectThemeId, the constructor parameter name, rather than
        // the field name.
        return "QuanoDorViewState(theme=" + this.theme + ", currentSelectThemeId=" + this.selectedThemeId + ")";
    }
}
