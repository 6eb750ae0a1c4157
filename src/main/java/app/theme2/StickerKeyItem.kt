package app.theme2

import android.os.Parcel
import android.os.Parcelable

/**
 * Identifies a theme: a preset (StickerIdItem), a DIY theme (LocalThemeId), a downloaded remote
 * theme (RemoteThemeId) or a theme from an installed APK (ApkThemeId). subId is the custom id.
 */
sealed class StickerKeyItem : Parcelable {
    abstract val id: Long
    open val subId: Int get() = 0

    fun numericId(): Long = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(subId)
    }

    /** Reads what writeToParcel wrote, building one kind of id. */
    class Creator<T : StickerKeyItem>(private val make: (Long, Int) -> T, private val array: (Int) -> Array<T?>) :
        Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = make(source.readLong(), source.readInt())
        override fun newArray(size: Int): Array<T?> = array(size)
    }
}

data class StickerIdItem(override val id: Long) : StickerKeyItem() {
    companion object {
        @JvmField
        val CREATOR = Creator({ id, _ -> StickerIdItem(id) }, { arrayOfNulls<StickerIdItem>(it) })
    }
}

data class LocalThemeId(override val id: Long, override val subId: Int) : StickerKeyItem() {
    companion object {
        @JvmField
        val CREATOR = Creator(::LocalThemeId, { arrayOfNulls<LocalThemeId>(it) })
    }
}

data class RemoteThemeId(override val id: Long, override val subId: Int) : StickerKeyItem() {
    companion object {
        @JvmField
        val CREATOR = Creator(::RemoteThemeId, { arrayOfNulls<RemoteThemeId>(it) })
    }
}

data class ApkThemeId(override val id: Long, override val subId: Int) : StickerKeyItem() {
    companion object {
        @JvmField
        val CREATOR = Creator(::ApkThemeId, { arrayOfNulls<ApkThemeId>(it) })
    }
}
