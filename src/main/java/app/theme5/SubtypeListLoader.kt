package app.theme5

import app.language.SubtypeWrapper
import com.android.inputmethod.latin.settings.Settings
import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils
import com.android.inputmethod.latin.utils.LanguageUtil
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<SubtypeWrapper>>.loadSubtypeList(
    repository: SubtypeRepository
){
    val enabledList = repository.settingRepository.getSubtypes()
    val availableList = repository.settingRepository.context
        .run {
            val subtypes = LanguageUtil.wrapContext(this)
                .getSubtypeList()
                .toMutableList()
            // The custom input styles that the user saved (the additional subtypes) join the list,
            // each once.
            AdditionalSubtypeUtils.createAdditionalSubtypesArray(
                repository.prefs.getString(Settings.PREF_CUSTOM_INPUT_STYLES, "")
            ).forEach { custom -> if (subtypes.none { it.equalsWith(custom) }) subtypes.add(custom) }
            // Subtypes are ordered by their display name; a list with one entry or
            // none is left as is.
            if (subtypes.size > 1) {
                subtypes.sortWith(compareBy { SubtypeLocaleUtils.getSubtypeDisplayName(it) })
            }
            return@run subtypes
        }
        .map { subtype ->
            SubtypeWrapper(
                subtype,
                enabledList.any {
                    it.equalsWith(subtype)
                }
            )
        }

    emit(availableList)
}
