package keyboardlayout

import android.content.res.Resources
import com.android.inputmethod.latin.utils.ResourceUtils

/** Sizes shared by the panels that take the place of the keys. */
class KeyboardLayoutParams(res: Resources) {
    /** The key area's height, which a panel fills (there is no suggestion strip above it). */
    val keyboardHeightWithoutSuggestions: Int = ResourceUtils.getKeyboardHeight(res)
}
