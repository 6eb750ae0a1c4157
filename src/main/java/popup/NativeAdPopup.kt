package popup

import android.content.Context
import android.widget.PopupWindow

/** A popup that shows a native ad over the screen. */
class NativeAdPopup(context: Context) : PopupWindow(context)
