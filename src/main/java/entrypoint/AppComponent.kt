package entrypoint

import repository.ClipboardRepository

/** Entry point to the clipboard history for the keyboard (its service and clipboard panel). */
interface AppComponent {
    fun getClipboardRepository(): ClipboardRepository
}
