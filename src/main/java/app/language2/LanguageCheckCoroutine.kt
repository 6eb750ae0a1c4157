/*
 * Emits a selection state for the event's language when the language use case reports a resource
 * id for it, and a failed state otherwise.
 */
package app.language2

import com.altanix.keyboard.emoji.meme.ui.language.refactor.LanguageSettingViewModel
import kotlinx.coroutines.flow.FlowCollector

class LanguageCheckCoroutine(
    private val settingViewModel: LanguageSettingViewModel,
    private val eventState: RemoveLanguageEvent,
) {
    suspend fun LanguageCheckCoroutine(collector: FlowCollector<Any>) {
        if (settingViewModel.languageUseCase.resIdExists(eventState.language)) {
            collector.emit(SelectLanguageState(eventState.language))
        } else {
            collector.emit(FailedState(eventState.language))
        }
    }
}
