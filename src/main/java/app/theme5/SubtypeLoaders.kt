package app.theme5

import android.view.inputmethod.InputMethodSubtype
import app.language.Language
import app.language.SubtypeWrapper
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Two subtypes are one language when locale and keyboard layout set agree. */
internal fun InputMethodSubtype.equalsWith(other: InputMethodSubtype): Boolean =
    locale == other.locale &&
        SubtypeLocaleUtils.getKeyboardLayoutSetName(this) == SubtypeLocaleUtils.getKeyboardLayoutSetName(other)

/** Flow body of SubtypeRepository.availableSubtypes: every subtype of the input method, marked enabled or not. */
internal class InputMethodSubtypesCoroutine(
    private val repository: SubtypeRepository,
    completion: Continuation<*>?
) : suspend (FlowCollector<List<SubtypeWrapper>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<SubtypeWrapper>>) =
        collector.loadSubtypeList(repository)
}

/** Flow body of SubtypeRepository.enabledSubtypes: whether the keyboard follows the system languages. */
internal class SettingLoader(
    private val repository: SubtypeRepository,
    completion: Continuation<*>?
) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) = collector.loadSetting(repository)
}

/** Flow body of SubtypeRepository.additionalSubtypes: the languages taken from the system. */
internal class AdditionalSubtypeLoader(
    private val repository: SubtypeRepository,
    completion: Continuation<*>?
) : suspend (FlowCollector<List<Language>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Language>>) =
        collector.loadAdditionalSubtypes(repository)
}
