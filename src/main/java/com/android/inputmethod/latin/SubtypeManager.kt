package com.android.inputmethod.latin

import android.os.LocaleList
import java.util.Locale

/** The keyboard's input subtype as far as its views need it: the locale typed in, which follows the system's first language. */
class SubtypeManager private constructor() {
    private var locale: Locale = Locale.getDefault()

    /** Reads the current subtype's locale afresh. */
    fun refreshSubtypes() {
        locale = LocaleList.getDefault()[0] ?: Locale.getDefault()
    }

    fun currentSubtypeLocale(): Locale = locale

    companion object {
        private val instance = SubtypeManager()

        @JvmStatic
        fun getInstance(): SubtypeManager = instance
    }
}
