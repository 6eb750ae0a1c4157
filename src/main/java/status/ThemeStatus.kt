package status

/** Where a DIY theme stands: the one draft being edited, or saved under its own name. */
enum class ThemeStatus {
    Draft,
    Saved
}
