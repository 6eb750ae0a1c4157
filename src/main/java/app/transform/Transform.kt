package app.transform

import app.language.Language
import app.language.SubtypeWrapper
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils
import kotlin.coroutines.Continuation

/**
 * The step that makes the language screen's lists out of the repository's latest values (all
 * subtypes, the use-system-language flag, the system languages): (flag, system languages, the
 * enabled subtypes as selected languages). [kind] is the step's number (4).
 */
class Transform(val kind: Int, continuation: Continuation<*>?) {
    operator fun invoke(values: Array<Any?>): Triple<Boolean, List<Language>, List<Language>> {
        @Suppress("UNCHECKED_CAST")
        val selected = (values[0] as List<SubtypeWrapper>).filter { it.enabled }.map {
            Language(it.subtype, SubtypeLocaleUtils.getSubtypeDisplayName(it.subtype),
                SubtypeLocaleUtils.getKeyboardLayoutSetDisplayName(SubtypeLocaleUtils.getKeyboardLayoutSetName(it.subtype)))
        }
        @Suppress("UNCHECKED_CAST")
        return Triple(values[1] as Boolean, values[2] as List<Language>, selected)
    }
}
