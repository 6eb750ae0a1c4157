package app.sticker2

/**
 * One class for three roles, picked by modality: 0 submits the list, 1 shows the failure message,
 * and any other value routes a Result to new instances with 0 and 1.
 */
class StickerPageCallback(
    val fragment: StickerFragment2,
    val modality: Int
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (modality) {
            0 -> {
                val data = (it as Success<*>).data as List<IStickerItem>
                (fragment.binding.list.adapter as StickerPackAdapter).submitList(data)

                // Looks for the first premium pack; nothing is done with it.
                for (item in data) {
                    if (item is IStickerItem.StickerItem && item.data.extra == PremiumExtra) {
                        break
                    }
                }
            }
            1 -> fragment.showToast((it as Failure).data)
            else -> dispatchResult(
                fragment, (it as Result<*>), StickerPageCallback(fragment, 0),
                StickerPageCallback(fragment, 1), StickerStateCheck.ForLoading
            )
        }
    }

}
