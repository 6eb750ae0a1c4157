/*
 * Reducer that returns the incoming view state unchanged. Its language is used only by equals,
 * hashCode and toString.
 */
package app.language2;

import app.language.Language;

public final class SelectLanguageState implements ViewStateReducer {

    public final Language language;

    public SelectLanguageState(
            Language language
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "language");
        this.language = language;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectLanguageState)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.language, ((SelectLanguageState) obj).language);
    }

    public int hashCode() {
        // The hash is the language hash, which agrees with equals comparing only language.
        return this.language.hashCode();
    }

    @Override
    public LanguageSettingViewState reduce(LanguageSettingViewState languageSettingViewState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageSettingViewState, "viewState");
        return languageSettingViewState;
    }

    public String toString() {
        // The text form is labeled Success, followed by the language.
        return "Success(language=" + this.language + ")";
    }

}
