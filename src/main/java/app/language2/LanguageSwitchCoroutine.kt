/*
 * Stores the event's use-system-language flag in preferences, refreshes the keyboard subtypes,
 * then emits a state carrying the same flag.
 */
package app.language2

import com.altanix.keyboard.emoji.meme.ui.language.refactor.LanguageSettingViewModel
import kotlinx.coroutines.flow.FlowCollector

class LanguageSwitchCoroutine(
    private val viewModel: LanguageSettingViewModel,
    private val eventState: UseSystemLanguageChangeEvent,
) {
    suspend fun LanguageSwitchCoroutine(collector: FlowCollector<Any>) {
        val useCase = viewModel.useSystemLanguageUseCase
        val useSystemLanguage = eventState.useSystemLanguage
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        useCase.languageRepository.prefs.edit()
            .putBoolean("use_system_language", useSystemLanguage).apply()
        useCase.keyboardManager.refreshSubtypes()
        collector.emit(UseSystemLanguageState(eventState.useSystemLanguage))
    }
}
