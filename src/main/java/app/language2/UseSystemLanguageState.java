/*
 * Reducer that changes only the system-language switch. Applying it copies the lists, loading flag
 * and error from the incoming state and sets the switch to the carried value. Equality and hashing
 * depend on that one boolean.
 */
package app.language2;

import app.strings.HashUtil2;
import java.util.List;

public final class UseSystemLanguageState implements ViewStateReducer {
    public final boolean useSystemLanguage;

    public UseSystemLanguageState(boolean z) {
        this.useSystemLanguage = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UseSystemLanguageState)) {
            return false;
        }
        return this.useSystemLanguage == ((UseSystemLanguageState) obj).useSystemLanguage;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.useSystemLanguage);
    }

    @Override
    public LanguageSettingViewState reduce(LanguageSettingViewState languageSettingViewState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageSettingViewState, "viewState");
        boolean z = this.useSystemLanguage;
        List list = languageSettingViewState.systemLanguage;
        // These checks throw if the incoming lists are null, but the view state constructor
        // already rejects that, so normal states pass.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "systemLanguage");
        List list2 = languageSettingViewState.customLanguage;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "customLanguage");
        return new LanguageSettingViewState(
                z,
                list,
                list2,
                languageSettingViewState.isLoading,
                languageSettingViewState.error
        );
    }

    public String toString() {
        // The text is built by HashUtil2.appendAndClose from the prefix, the boolean and a closing
        // parenthesis.
        return HashUtil2.appendAndClose(
                new StringBuilder("Success(isUseSystemLanguage="),
                this.useSystemLanguage,
                ')'
        );
    }

}
