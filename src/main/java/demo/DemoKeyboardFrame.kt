package demo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.theme5.ThemeManager
import com.android.inputmethod.keyboard.r_2
import com.android.inputmethod.latin.settings.Settings

/**
 * The base of the demo keyboard: the view's Hilt component (the application's) and the state the
 * demo shares with it. The keyboard views go in with setInputView; the frame takes their height.
 */
abstract class DemoKeyboardFrame(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /** Set once the fields below were injected. */
    protected var attached = false
    lateinit var mThemeManager: ThemeManager
    var mReduceWidth = 0
    var mDemoMode: r_2? = null
    var mKeyboardTheme: Any? = null
    var mThemeContext: Context? = null
    var mIsHardwareAcceleratedDrawingEnabled = false

    init {
        // The demo reads the keyboard settings even where no keyboard has loaded them yet.
        if (Settings.getCurrent() == null) Settings.init(context)
    }

    fun generatedComponent(): Any = (context.applicationContext as Qa.b_2).b()

    /** Shows view (the inflated keyboard container) in place of the previous one. */
    fun setInputView(view: View?) {
        removeAllViews()
        if (view != null) addView(view, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
