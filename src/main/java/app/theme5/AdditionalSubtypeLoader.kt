/*
 * Turns the subtypes saved as a string in the "system_subtype" preference into a list of Language
 * entries and emits that list once to the collecting flow. Each entry carries the subtype, its
 * display name and the display name of its keyboard layout set.
 */
package app.theme5

import app.language.Language
import com.altanix.keyboard.emoji.meme.R
import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<Language>>.loadAdditionalSubtypes(
    repository: SubtypeRepository
){
    val subtypes = repository.settingRepository
        .let { SubtypeRepository ->
            val res = SubtypeRepository.context.resources
            // When the preference is unset, the subtype_system string resource is parsed instead.
            val subtype = SubtypeRepository.prefs.getString(
                "system_subtype",
                res.getString(R.string.subtype_system)
            )
            return@let AdditionalSubtypeUtils.createAdditionalSubtypesArray(subtype)
                .run {
                    val subtypes = mutableListOf<Language>()
                    // Languages keep the order of the array built from the preference string, each
                    // with its display name and the name of its keyboard layout.
                    forEach{
                        val name = SubtypeLocaleUtils.getSubtypeDisplayName(it)
                        val localizedName = SubtypeLocaleUtils.getKeyboardLayoutSetDisplayName(
                            SubtypeLocaleUtils.getKeyboardLayoutSetName(it)
                        )
                        subtypes.add(
                            Language(
                                it,name, localizedName
                            )
                        )
                    }
                    return@run subtypes
                }
        }
    // One list is emitted per call, so later changes to the preference reach collectors only
    // through a new call.
    emit(subtypes)
}
