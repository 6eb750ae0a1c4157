/*
 * Immutable snapshot of the language settings screen: the system-language switch, the system and
 * custom language lists, a loading flag and an optional error. Reducers build new instances from
 * old ones, and equals and hashCode cover all five fields.
 */
package app.language2;

import app.hashing.HashUtil;
import java.util.List;

public final class LanguageSettingViewState {

    public final boolean useSystemLanguage;
    public final List systemLanguage;
    public final List customLanguage;
    public final boolean isLoading;
    public final Exception error;

    public LanguageSettingViewState(
            boolean z,
            List list,
            List list2,
            boolean z2,
            Exception exc
    ) {
        // Both lists must be non-null, and the checks throw before any field is set; error may be
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "systemLanguage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "customLanguage");
        this.useSystemLanguage = z;
        this.systemLanguage = list;
        this.customLanguage = list2;
        this.isLoading = z2;
        this.error = exc;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageSettingViewState)) {
            return false;
        }
        LanguageSettingViewState languageSettingViewState = (LanguageSettingViewState) obj;
        if (this.useSystemLanguage != languageSettingViewState.useSystemLanguage) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.systemLanguage, languageSettingViewState.systemLanguage)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.customLanguage, languageSettingViewState.customLanguage)) {
            return false;
        }
        if (this.isLoading != languageSettingViewState.isLoading) {
            return false;
        }
        // Unless the exception class overrides equals, errors compare by identity, so two
        // different exception objects with the same message make the states unequal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.error, languageSettingViewState.error);
    }

    public int hashCode() {
        int hashCode = Boolean.hashCode(this.useSystemLanguage);
        int hashCode2 = this.systemLanguage.hashCode();
        // A null error adds 0. For example, true with two empty lists gives (1 + 1231·31)·31 + 1 =
        // 1183023, and times 31 that is 36673713, which goes to HashUtil.combine with 31 and
        // isLoading.
        return (this.error == null ? 0 : this.error.hashCode())
                + HashUtil.combine((((hashCode2 + (hashCode * 31)) * 31) + this.customLanguage.hashCode()) * 31, 31, this.isLoading);
    }

    public String toString() {
        return "LanguageSettingViewState(isUseSystemLanguage=" + this.useSystemLanguage + ", systemLanguage=" + this.systemLanguage + ", customLanguage=" + this.customLanguage + ", isLoading=" + this.isLoading + ", error=" + this.error + ")";
    }

}
