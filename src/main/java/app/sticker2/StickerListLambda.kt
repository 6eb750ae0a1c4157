/*
 * Handles sticker list callbacks, with caseId choosing the behaviour. Case 0 replaces any visible
 * toast. Case 1 forwards a Result to the fragment's dispatchResult and passes a case-0 instance
 * along with it. Any other id treats its argument as a Success holding the item list and shows
 * either the grid or the empty animation.
 */
package app.sticker2

import android.widget.Toast
import androidx.core.view.isVisible
import com.altanix.keyboard.emoji.meme.R
import com.ym.mobile.common.helper.Result
import com.ym.mobile.common.helper.Result.Success
import kotlin.jvm.internal.Lambda

class StickerListLambda(
    private val fragment: StickerListFragment,
    private val caseId: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // Cancelling the previous toast keeps repeated calls from queueing toasts; the new
                // one is stored so the next call can cancel it.
                fragment.toast?.cancel()
                fragment.toast = Toast.makeText(
                    fragment.requireContext(),
                    R.string.ok,
                    Toast.LENGTH_LONG
                ).also { it.show() }
            }

            1 -> {
                // The cast throws if the argument is not a Result.
                val result = p1 as Result<*>
                fragment.dispatchResult(
                    result,
                    StickerStateCheck.ForSuccessful,
                    StickerListLambda(fragment, 0)
                )
            }

            else -> {
                // Show the sticker grid, or the empty placeholder when there is nothing to list
                val data = (p1 as Success<*>).data as List<StickerListItem>
                val binding = fragment.binding

                if (data.isEmpty()) {
                    binding.list.isVisible = false
                    binding.animation.isVisible = true
                } else {
                    binding.list.isVisible = true
                    binding.animation.isVisible = false
                    val adapter = binding.list.adapter as StickerPackAdapter
                    adapter.submitList(data)
                }
            }
        }
    }
}
