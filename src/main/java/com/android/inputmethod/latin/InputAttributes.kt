package com.android.inputmethod.latin

import android.view.inputmethod.EditorInfo

/** What the keyboard knows of the editor it types into: its info, whether it is full screen, and the package it belongs to. */
class InputAttributes(
    val editorInfo: EditorInfo,
    val isFullscreenMode: Boolean,
    val targetApplicationPackageName: String
)
