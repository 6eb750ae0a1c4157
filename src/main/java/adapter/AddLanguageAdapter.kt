package adapter

import app.language.SubtypeWrapper
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils

/** Every language that can be added; the ones already selected are marked. viewType picks the row kind (0: language). */
class AddLanguageAdapter(val viewType: Int) : LanguageRowAdapter<SubtypeWrapper>() {
    override fun name(item: SubtypeWrapper): String = SubtypeLocaleUtils.getSubtypeDisplayName(item.subtype)

    override fun mark(item: SubtypeWrapper): String = if (item.enabled) "\u2713" else ""
}
