package app.sticker2

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ads.loadAdWithTimeout
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import kotlinx.coroutines.launch

/**
 * The store's pack listener: a pack not on the device is downloaded after a rewarded ad (the ad's
 * outcome goes to MultiActionLambda kind 0, which starts the download or tells that the ad failed);
 * a pack on the device opens its detail screen. [kind] 19 is the store.
 */
class StickerActionHandler(private val fragment: StickerFragment2, private val kind: Int) : StickerActionListener {

    override fun onStickerClick(item: RemoteStickerEntity) {}

    @Suppress("UNCHECKED_CAST")
    override fun onDownloadClick(item: RemoteStickerEntity) {
        val adManager = fragment.binding2 ?: return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            loadAdWithTimeout(
                fragment.loadingDialog, fragment.requireActivity(), fragment.viewLifecycleOwner,
                MultiActionLambda(fragment, 0, item) as (Boolean) -> Unit, adManager
            )
        }
    }

    override fun onApplyClick(item: RemoteStickerEntity) {
        fragment.findNavController().navigate(StickerToDetailArgs(item))
    }
}
