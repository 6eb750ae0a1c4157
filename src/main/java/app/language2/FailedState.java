/*
 * Reducer that returns the incoming view state unchanged; the language it holds is used only by
 * equals, hashCode and toString.
 */
package app.language2;

import app.language.Language;

public final class FailedState implements ViewStateReducer {

    public final Language language;

    public FailedState(
            Language language
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "language");
        this.language = language;
    }

    /**
     * Only language is compared, so two failures for the same language are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedState)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.language, ((FailedState) obj).language);
    }

    public int hashCode() {
        // The hash is a fixed constant plus 31 times the language hash, so values that are equal
        // by language hash alike.
        return 1338577457 + (this.language.hashCode() * 31);
    }

    @Override
    public LanguageSettingViewState reduce(LanguageSettingViewState languageSettingViewState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageSettingViewState, "viewState");
        return languageSettingViewState;
    }

    public String toString() {
        // The cause text is fixed in the string and is not stored in any field.
        return "Failed(language=" + this.language + ", cause=Can't remove language)";
    }

}
