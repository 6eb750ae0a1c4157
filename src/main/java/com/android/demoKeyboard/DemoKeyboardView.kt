/*
 * Shows a preview keyboard that is built from the current theme and settings. The constructor
 * reads the reduced width and the demo mode from XML attributes, fetches the theme manager, and
 * prepares the input method manager. applyKeyboardTheme must run before setupKeyboard: it creates
 * mThemeContext and inflates the container that holds mainKeyboardView, and setupKeyboard needs
 * both. setupKeyboard sizes and builds a KeyboardLayoutSet, then setAlphabetKeyboard installs
 * keyboard 1 and copies settings onto the view. Height is tracked separately: setDesiredHeight
 * stores a pixel height in mCurrentDesiredHeight and asks for a new layout.
 */
package com.android.demoKeyboard

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.view.ContextThemeWrapper
import com.android.inputmethod.keyboard.KeyboardLayoutSet
import com.android.inputmethod.keyboard.KeyboardLayoutSet.KeyboardLayoutSetException
import com.android.inputmethod.keyboard.z_2 as KeyboardTheme
import com.android.inputmethod.keyboard.MainKeyboardView
import com.android.inputmethod.keyboard.r_2
import com.android.inputmethod.keyboard.toolbar.ToolbarDemoView
import com.android.inputmethod.latin.RichInputMethodManager
import com.android.inputmethod.latin.settings.Settings
import com.android.inputmethod.latin.settings.SettingsValues
import com.android.inputmethod.latin.utils.LanguageOnSpacebarUtils
import com.android.inputmethod.latin.utils.ResourceUtils
import demo.DemoKeyboardFrame
import demo.DemoKeyboardViewInjector
import app.di.ComponentImpl as ViewComponentImpl
import com.altanix.keyboard.emoji.meme.R
import app.toolbar.ToolbarController

class DemoKeyboardView(context: Context, attrs: AttributeSet?) : DemoKeyboardFrame(context, attrs) {
    private var keyboardLayoutSet: KeyboardLayoutSet? = null
    private var keyboardContainer: View? = null
    private var mainKeyboardView: MainKeyboardView? = null

    private var toolbarView: ToolbarDemoView? = null
    private var backgroundKeyboardView: View? = null
    /**
     * Set to true by enableWrapContentHeight and never reset in this class, so wrap-content mode
     * is one-way.
     */
    private var wrapContentHeight = false
    /**
     * Pixel height written only by setDesiredHeight just before requestLayout.
     */
    var mCurrentDesiredHeight = 0
    private val richInputMethodManager: RichInputMethodManager
    /**
     * Gives ViewGroup.LayoutParams.WRAP_CONTENT (-2) in wrap mode, otherwise 0, and
     * setDesiredHeight takes 0 as a literal height.
     */
    private val desiredHeight: Int
        get() = if (wrapContentHeight) ViewGroup.LayoutParams.WRAP_CONTENT else 0

    init {
        // Inject the theme manager only once
        if (!attached) {
            attached = true
            mThemeManager = ((generatedComponent() as DemoKeyboardViewInjector) as ViewComponentImpl)
                .singletonComponent.themeManagerProvider.get()
        }

        val arr = context.obtainStyledAttributes(attrs, R.styleable.toolbar_demo)

        mReduceWidth = arr.getDimensionPixelSize(R.styleable.toolbar_demo_toolbar_demo_reduceWidth, 0)

        // The attribute defaults to 0 and is matched against each r_2 entry's b, and checkNotNull
        // throws IllegalStateException when no entry matches.
        val demoType = arr.getInt(R.styleable.toolbar_demo_toolbar_demo_mode, 0)
        val mode = checkNotNull(
            r_2.values()
                .firstOrNull { it.b == demoType }
        )
        this.mDemoMode = mode

        // Must come after the last read from arr.
        arr.recycle()

        // If currentTheme() throws, mKeyboardTheme becomes null instead of failing the
        // constructor.
        mKeyboardTheme = runCatching { mThemeManager.currentTheme() }.getOrNull()
        // The static k field is read only after this call with the application context, and b()
        // runs on it before any other use in this class.
        RichInputMethodManager.k(context.applicationContext)
        richInputMethodManager = RichInputMethodManager.k
        richInputMethodManager.b()
    }

    /**
     * Throws IllegalStateException when mainKeyboardView is null, which happens before
     * applyKeyboardTheme has run, or when the layout set has no keyboard for elementId.
     */
    private fun setAlphabetKeyboard(elementId: Int) {
        val settingsValues: SettingsValues = Settings.instance.current
        val keyboardView = checkNotNull(mainKeyboardView)
        // Captured before setKeyboard so that languageChanged compares the new keyboard with the
        // one it replaces.
        val oldKeyboard = keyboardView.keyboard

        val newKeyboard = keyboardLayoutSet?.b(elementId)
        checkNotNull(newKeyboard)
        keyboardView.setKeyboard(newKeyboard)
        keyboardContainer?.visibility = View.VISIBLE

        // Nine values are copied one by one from the current settings into the view's q0 object.
        val params = keyboardView.q0
        params.n = settingsValues.j
        params.m = settingsValues.K
        params.f = settingsValues.S
        params.i = settingsValues.X
        params.j = settingsValues.Y
        params.g = settingsValues.V
        params.k = settingsValues.Z
        params.l = settingsValues.a0
        params.h = settingsValues.W


        // True whenever richInputMethodManager.e is non-null.
        val hasMultipleEnabledIMEsOrSubtypes = richInputMethodManager.e != null
        if (keyboardView.keyboard != null) {
            // When the keyboard has no key for -7, this step is skipped.
            val shortcutKey = keyboardView.keyboard?.b(-7)
            if (shortcutKey != null) {
                shortcutKey.w = hasMultipleEnabledIMEsOrSubtypes
                keyboardView.f(shortcutKey)
            }
        }
        val keyboardId = newKeyboard.a
        // For example, on the first call after inflation oldKeyboard is null, so languageChanged
        // is true; later it is true only if keyboardId.a differs.
        val languageChanged = oldKeyboard == null || keyboardId.a != oldKeyboard.a.a
        val language = keyboardId.a
        val shortLanguage = LanguageOnSpacebarUtils.a(language)
        val forSpacebar = richInputMethodManager.j(
            richInputMethodManager.b.a.enabledInputMethodList, true
        )
        keyboardView.C(shortLanguage, languageChanged, forSpacebar)
    }

    /**
     * In wrap mode the container is measured with an EXACTLY spec of (1 shl 30) - 1 = 1073741823,
     * the largest size a MeasureSpec's 30 size bits hold, and its measured height is used. Any
     * other value is taken as the height itself.
     */
    private fun setDesiredHeight(desiredHeight: Int) {
        val height: Int
        if (desiredHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Measure the container at the largest exact size to read its full height
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                (1 shl 30) - 1, View.MeasureSpec.EXACTLY
            )
            val heightMeasureSpec = widthMeasureSpec
            measureChild(keyboardContainer, widthMeasureSpec, heightMeasureSpec)
            // Throws if no container has been inflated yet.
            height = checkNotNull(keyboardContainer?.measuredHeight)
        } else {
            height = desiredHeight
        }
        clearAnimation()
        mCurrentDesiredHeight = height
        requestLayout()
    }

    /**
     * Needs applyKeyboardTheme first, because mThemeContext is force-unwrapped.
     */
    fun setupKeyboard(editorInfo: EditorInfo, settings: SettingsValues) {
        val builder = KeyboardLayoutSet.Builder(mThemeContext, editorInfo, mKeyboardTheme, true)

        val keyboardAttr = mThemeContext?.resources
        val resources = keyboardAttr!!

        // An action label that is the literal text "null" is turned into a real null.
        if (editorInfo.actionLabel == "null") editorInfo.actionLabel = null

        val hasMultipleEnabledIMEsOrSubtypes = richInputMethodManager.e != null

        // The keyboard height shrinks in proportion to the width taken away
        val keyboardWidth = resources.displayMetrics.widthPixels - mReduceWidth
        // Worked example: a 1000 px screen with mReduceWidth 200 gives keyboardWidth 800 and
        // widthRatio 0.8.
        val widthRatio = keyboardWidth * 1.0f / resources.displayMetrics.widthPixels
        // In DIYMode the user's height scale is ignored and a fixed 1.0 is used.
        val coeff = if (mDemoMode != r_2.DIYMode) {
            settings.keyboardHeightScale
        } else {
            1.0f
        }
        // The scaled height is truncated before the ratio is applied: a default of 500 with coeff
        // 1.2 gives 600, and 600 × 0.8 gives 480.
        val keyboardHeight = ((ResourceUtils.getDefaultKeyboardHeight(resources) * coeff).toInt() * widthRatio).toInt()


        // Width and height are written into the builder's params before builder.a() builds the
        // set, so they take effect.
        val params = builder.d
        params.k = keyboardWidth
        params.l = keyboardHeight

        // Throws NullPointerException when d() returns no subtype.
        val currentInputMethodSubtype = richInputMethodManager.d()!!
        builder.d(currentInputMethodSubtype)

        params.n = false
        keyboardLayoutSet = builder.a()
        try {
            setAlphabetKeyboard(1)
        } catch (e: KeyboardLayoutSetException) {
        }
    }

    /**
     * Only the first call measures; later calls do nothing.
     */
    fun enableWrapContentHeight() {
        if (!this.wrapContentHeight) {
            this.wrapContentHeight = true
            this.setDesiredHeight(this.desiredHeight)
        }
    }

    /**
     * Rebuilds only when the theme changes or no themed context exists yet, so reapplying the same
     * theme is a no-op. Each rebuild replaces the container and all views found in it.
     */
    fun applyKeyboardTheme(keyboardTheme: KeyboardTheme) {
        val context = context.applicationContext
        if (mKeyboardTheme != keyboardTheme || mThemeContext == null) {
            mKeyboardTheme = keyboardTheme
            val keyboard = mKeyboardTheme as KeyboardTheme
            val styleId = keyboard.style
            mThemeContext = ContextThemeWrapper(context, styleId)
            KeyboardLayoutSet.a()
            mIsHardwareAcceleratedDrawingEnabled = true
            mainKeyboardView?.u()
            val inflater = LayoutInflater.from(mThemeContext)
            // Inflated without a parent, then attached through setInputView below.
            keyboardContainer = inflater.inflate(
                R.layout.demo_main_keyboard_frame, null
            )
            mainKeyboardView =
                keyboardContainer?.findViewById(R.id.keyboard_view)
            // The new view gets the demo mode again because it replaces the old instance.
            mainKeyboardView?.setDemoMode(mDemoMode)
            backgroundKeyboardView = keyboardContainer?.findViewById(R.id.background_keyboard_view)

            val toolbarView = keyboardContainer?.findViewById<ToolbarDemoView>(R.id.toolbar_view)
            // Side padding equals mReduceWidth, the same amount setupKeyboard takes off the
            // keyboard width.
            toolbarView?.sidePadding = mReduceWidth
            setInputView(keyboardContainer)

            this.toolbarView = keyboardContainer?.findViewById<ToolbarDemoView>(R.id.toolbar_view)
            ToolbarController(this.context, checkNotNull(keyboardContainer), true)
            val hardwareAccelerated: Boolean = mIsHardwareAcceleratedDrawingEnabled
            // The flag is set to true above and then passed to the newly inflated view.
            mainKeyboardView?.setHardwareAcceleratedDrawingEnabled(hardwareAccelerated)
        }
    }

    /** Shows the DIY editor's values on the demo keyboard: the keys' shape, the background and the effect. */
    fun applyDiyValues(values: app.theme.ThemeValues) {
        // The radius is converted from dp to px. The background only updates if it is a
        // BackgroundKeyboardView, and nothing happens before the container is inflated.
        mainKeyboardView?.setKeyRadius(app.keyboard.theme.ThemeUtils.dpToPx(values.buttonRadius.radius.toFloat()))
        (backgroundKeyboardView as? com.android.inputmethod.keyboard.BackgroundKeyboardView)?.applyDiyValues(values)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
