/*
 * Extension that turns each value emitted by this shared flow into a download confirmation dialog
 * on the given activity.
 */
package quanodor

import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity
import kotlinx.coroutines.flow.SharedFlow

suspend fun SharedFlow<Any?>.loadTheme(activity: SetQuanoDorActivity) {
    // A new handler with switchId 7 is built per value, which falls to the else branch, so every
    // emitted value must be an ApkThemeEntity; a SharedFlow never completes, so this suspends
    // until the caller is cancelled.
    collect { QuanoDorHandler(activity, 7).invoke(it) }
}
