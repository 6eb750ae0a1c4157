package entrypoint

/** Entry point to the keyboard theme that the panels read their colours from. */
interface ThemeEntryPoint
