/*
 * Sends a LanguageEffect to the view model's dispatch only for a SelectionEvent and ignores every
 * other event.
 */
package app.language2

import com.altanix.keyboard.emoji.meme.ui.language.refactor.LanguageSettingViewModel

class LanguageStateObserver(
    private val model: LanguageSettingViewModel
) {
    suspend operator fun invoke(event: LanguageEvent) {
        if (event is SelectionEvent) {
            model.dispatch(LanguageEffect())
        }
    }
}
