package stickerlist

import app.theme2.StickerKeyItem

/** A list of themes together with the one currently selected. */
data class StickerListState(@JvmField val items: List<Any?>, @JvmField val currentSelect: StickerKeyItem?)
