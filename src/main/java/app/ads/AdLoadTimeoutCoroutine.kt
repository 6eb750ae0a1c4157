/*
 * Shows a loading dialog while a rewarded ad loads, then shows the ad if the owner is resumed; a
 * timeout or a non-resumed owner reports false instead.
 */
package app.ads

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

suspend fun loadAdWithTimeout(
    dialogRef: Ref.ObjectRef<LoadingDialog>,
    dialogHost: Activity,
    lifecycleOwner: LifecycleOwner,
    onResult: ((Boolean) -> Unit)?,
    viewModel: AdManager2
) {
    // Any dialog still held in the ref is dismissed before it is replaced.
    dialogRef.element?.dialog?.dismiss()
    val dialog = LoadingDialog(dialogHost)
    dialogRef.element = dialog
    dialog.show()

    try {
        val start = System.currentTimeMillis()
        val ad = withTimeout(15000L) {
            RewardLifecycleLambda(viewModel, lifecycleOwner)() as RewardedAd
        }
        val elapsed = System.currentTimeMillis() - start
        // Keeps the dialog up for at least 500 ms: a 120 ms load waits 380 ms more.
        if (elapsed < 500) delay(500 - elapsed)

        dialogRef.element?.dialog?.dismiss()

        if (lifecycleOwner.lifecycle.currentState >= Lifecycle.State.RESUMED) {
            ad.show(dialogHost, AdShowObserver(onResult, 2, viewModel))
        } else {
            onResult?.invoke(false)
        }
    } catch (e: TimeoutCancellationException) {
        dialogRef.element?.dialog?.dismiss()
        onResult?.invoke(false)
    }
}
