package app.talletor.ui

/** Receives the taps on the text-art items of a page (TalleTorKeyboardListener in the keyboard). */
interface TalleTorListener
