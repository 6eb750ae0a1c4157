/*
 * Collects the given flow into loadTheme only while the activity's lifecycle is at least STARTED,
 * using the activity lifecycle as scope.
 */
package quanodor

import androidx.lifecycle.whenStarted

import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity
import kotlinx.coroutines.flow.SharedFlow

suspend fun SetQuanoDorActivity.observeTheme(flow: SharedFlow<Any?>, activity: SetQuanoDorActivity) {
    // 生命周期至少为 STARTED 时收集
    whenStarted {
        // whenStarted pauses the block while the lifecycle is below STARTED and cancels it on
        // destroy, so dialogs are only shown to a visible screen.
        flow.loadTheme(activity)
    }
}
