package com.android.inputmethod.latin.utils

import android.view.inputmethod.InputMethodSubtype
import java.util.Locale

object LanguageOnSpacebarUtils {
    /** The language the space bar shows for a subtype, in that language (e.g. "English", "Deutsch"). */
    @JvmStatic
    fun a(subtype: InputMethodSubtype): String {
        val tag = subtype.languageTag.ifEmpty { subtype.locale.replace('_', '-') }
        val locale = Locale.forLanguageTag(tag)
        return locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
    }
}
