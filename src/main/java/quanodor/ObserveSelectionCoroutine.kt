/*
 * Runs the theme view model's combined state through the activity lifecycle and hands each state
 * to CombinedStateAction.
 */
package quanodor

import androidx.lifecycle.flowWithLifecycle

import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun SetQuanoDorActivity.observeSelection() {
    val flow0 = themeViewModel.combinedState.flowWithLifecycle(lifecycle)
    // flowWithLifecycle uses STARTED by default, so collection stops below STARTED and restarts on
    // return; collectLatest cancels a still-suspended block when a newer state arrives.
    flow0.collectLatest { CombinedStateAction(this@observeSelection).invoke(it) }
}
