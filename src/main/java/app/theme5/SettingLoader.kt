/*
 * Emits one Boolean, computed by Settings.g from the app context and the repository's preferences.
 */
package app.theme5

import com.android.inputmethod.latin.settings.Settings
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.loadSetting(repository: SubtypeRepository){
    val switchState = Settings.g(
        repository.settingRepository.context,
        repository.prefs
    )
    emit(switchState)
}
