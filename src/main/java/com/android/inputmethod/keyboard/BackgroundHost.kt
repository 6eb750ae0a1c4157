package com.android.inputmethod.keyboard

/** A view that draws the keyboard's background (theme colour or image) and the touch effects behind the keys. */
interface BackgroundHost
