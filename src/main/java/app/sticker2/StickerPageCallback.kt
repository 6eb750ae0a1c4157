/*
 * A single callback type with three modes chosen by modality. Mode 2 hands a Result to the
 * fragment's dispatchResult together with a mode-0 and a mode-1 callback and the ForLoading check.
 * Mode 0 submits a Success list to the pack adapter. Mode 1 shows a Failure message as a toast.
 */
package app.sticker2

import com.ym.mobile.common.helper.Result
import com.ym.mobile.common.helper.Result.Failure
import com.ym.mobile.common.helper.Result.Success
import extra.ExtraData

class StickerPageCallback(
    val fragment: StickerFragment2,
    val modality: Int
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (modality) {
            0 -> {
                // The cast is unchecked; any value other than a Success throws here.
                val data = (it as Success<*>).data as List<StickerListItem>
                (fragment.binding.list.adapter as StickerPackAdapter).submitList(data)

                // Looks for the first pack not on the device; nothing is done with it.
                for (item in data) {
                    if (item is StickerItem && item.data.extra == ExtraData.NONE) {
                        break
                    }
                }
            }
            1 -> fragment.showToast((it as Failure<*>).message)
            else -> fragment.dispatchResult(
                (it as Result<*>), StickerPageCallback(fragment, 0),
                StickerPageCallback(fragment, 1), StickerStateCheck.ForLoading
            )
        }
    }

}
