package extra

/** What the app attaches to a sticker pack besides its JSON: nothing, or that the pack is on the device. */
enum class ExtraData {
    NONE,
    LOCAL
}

object ExtraDataDefaults {
    @JvmField
    val NONE = ExtraData.NONE

    @JvmField
    val LOCAL = ExtraData.LOCAL
}
