/*
 * Maps one language setting view state to the next, and each implementation decides which fields
 * to keep.
 */
package app.language2;

public interface ViewStateReducer {

    LanguageSettingViewState reduce(LanguageSettingViewState languageSettingViewState);

}
