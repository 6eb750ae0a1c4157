package com.android.inputmethod.latin

import android.inputmethodservice.InputMethodService

/** The app's input method: the keyboard that the setup wizard asks the user to enable and choose. */
class LatinIME : InputMethodService()
