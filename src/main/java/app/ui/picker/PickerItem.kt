package app.ui.picker

/** One icon of a picker grid; id tells items apart. */
data class PickerItem(@JvmField val id: Int, @JvmField val iconResId: Int)
