/*
 * Shows the clipboard history as a keyboard panel made of a loading frame, a content frame with a
 * three-column staggered grid of clips, and an empty frame. The constructor resolves colors, the
 * card drawable and fonts, preferring the active CustomKBTheme's resource cache under
 * "ClipboardKeyboardView.<theme name>" and falling back to the styled attributes. onFinishInflate
 * runs after construction and binds the views, builds the adapter from those values, and observes
 * a LiveData made by combining the clipboard rows with toggleFlow. show and hide change the
 * visibility and then call the base class's onShow or onHide.
 */
package com.android.inputmethod.keyboard.clipboard

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.asLiveData
import app.lambda.SwitchLambda
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import callbacks.ClipboardViewCallback
import clipboard.ui.ClipboardAdapter
import com.android.inputmethod.keyboard.BaseKeyboardView
import com.android.inputmethod.keyboard.KeyboardActionListener
import com.android.inputmethod.keyboard.CustomKBTheme
import com.android.inputmethod.latin.LatinIME
import app.keyboard.search.mapClipboardItems
import app.theme.db.ClipboardItemEntity
import clipboard.ui.IClipboardItem
import com.altanix.keyboard.emoji.meme.R
import com.ym.mobile.common.helper.Result
import dagger.hilt.android.EntryPointAccessors
import entrypoint.AppComponent
import keyboardlayout.KeyboardLayoutParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import repository.ClipboardRepository

class ClipboardKeyboardView(
    context: Context,
    attrs: AttributeSet?
) : BaseKeyboardView(context, attrs, 2130968882) {

    /**
     * Set only through setKeyboardActionListener, so it stays null until a listener is attached.
     */
    var latinIME: LatinIME? = null
        private set

    /**
     * Bound in onFinishInflate; reading any of these frames before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFlLoading: FrameLayout
    lateinit var mFlContent: FrameLayout
    lateinit var mFlEmpty: FrameLayout
    /**
     * Resolved through the Hilt entry point while the property initializers run, before the init
     * block; onFinishInflate reads its clipboardDao.
     */
    val clipboardRepository: ClipboardRepository =
        EntryPointAccessors.fromApplication(context, AppComponent::class.java).getClipboardRepository()
    /**
     * Read by every getTheme* helper, so the init block assigns it before calling any of them;
     * when it is not a CustomKBTheme, the helpers use only the styled attributes.
     */
    private var mKeyboardTheme: Any?
    private val clipboardTextColor: Int
    private val cardBackground: Drawable
    private val clipboardBackground: Int
    private val clipboardHeaderColor: Int
    private val keyFont: Typeface?
    private val keyFontBold: Typeface?
    private lateinit var mKeyboardLayoutParams: KeyboardLayoutParams

    /**
     * The order matters: the theme comes first, then every styled read, then recycle, and
     * super.init() only after every val and the layout params are assigned.
     */
    init {
        mKeyboardTheme = EntryPointAccessors.fromApplication(context, di.AppComponent::class.java).themeProvider().currentTheme()
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.ClipboardKeyboardView,
            2130968882, 2132148573
        )

        // Get theme values for clipboard adapter
        clipboardTextColor = getThemeColor(listOf("ClipboardKeyboardView"), "clipboardTextColor", a, 3, Color.BLACK)

        cardBackground = getThemeDrawable(listOf("ClipboardKeyboardView"), "clipboardCardBackground", a, 1)

        clipboardBackground = getThemeColor(listOf("ClipboardKeyboardView"), "clipboardBackground", a, 0, Color.WHITE)
        clipboardHeaderColor = getThemeColor(listOf("ClipboardKeyboardView"), "clipboardHeaderColor", a, 2, Color.BLACK)
        // May stay null, because a typeface comes only from the theme or from a font resource id;
        // the header then keeps its own font and the adapter receives null.
        keyFont = getThemeTypeface(4, a, "keyFont")
        keyFontBold = getThemeTypeface(5, a, "keyFontBold")

        // The TypedArray goes back to the pool here, so every attribute read must happen above.
        a.recycle()
        mKeyboardLayoutParams = KeyboardLayoutParams(resources)
        super.init()
    }

    /**
     * Whether all recent clips show (else the first three). Declared after the init block, so it
     * is still unset while init runs. It is first read in onFinishInflate, which runs only after
     * construction.
     */
    val toggleFlow = MutableStateFlow(false)

    override fun hide() {
        visibility = GONE
        super.onHide()
    }

    override fun showEmpty() {}

    override fun showLoading() {}

    override fun showContent() {}

    /**
     * Tries each prefix in order and returns the first color the cache holds for
     * "<prefix>.<themeName>" and attName; for example, prefix ClipboardKeyboardView with theme
     * name Dark looks up "ClipboardKeyboardView.Dark". With no themed match, it reads the
     * attribute at index and uses fallback when that attribute is absent.
     */
    private fun getThemeColor(prefixes: List<String>, attName: String, a: TypedArray, index: Int, fallback: Int): Int {
        val kt = mKeyboardTheme
        if (kt is CustomKBTheme<*>) {
            val themeCache = kt.resourceCache
            val themeName = themeCache.getThemeName()
            for (prefix in prefixes) {
                val fullKey = "$prefix.$themeName"
                val themed = themeCache.getColor(fullKey, attName)
                if (themed != null) return themed
            }
        }
        return a.getColor(index, fallback)
    }

    /**
     * Uses one fixed key instead of a prefix list; a resource id of -1 means the attribute is
     * absent, which gives null rather than a default font.
     */
    private fun getThemeTypeface(index: Int, a: TypedArray, attName: String): Typeface? {
        val kt = mKeyboardTheme
        if (kt is CustomKBTheme<*>) {
            val themeCache = kt.resourceCache
            val themeName = themeCache.getThemeName()
            val themed = themeCache.getTypeface("ClipboardKeyboardView.$themeName", attName)
            if (themed != null) return themed
        }
        val resId = a.getResourceId(index, -1)
        var typeface: Typeface? = null
        if (resId != -1) {
            typeface = ResourcesCompat.getFont(context, resId)
        }
        return typeface
    }

    // Theme drawable first, then the styled attribute, which must be present
    private fun getThemeDrawable(prefixes: List<String>, attName: String, a: TypedArray, index: Int): Drawable {
        val kt = mKeyboardTheme
        if (kt is CustomKBTheme<*>) {
            val themeCache = kt.resourceCache
            val themeName = themeCache.getThemeName()
            for (prefix in prefixes) {
                val fullKey = "$prefix.$themeName"
                val themed = themeCache.getDrawable(fullKey, attName, context)
                if (themed != null) return themed
            }
        }
        return a.getDrawable(index)!!
    }

    fun show() {
        visibility = VISIBLE
        super.onShow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        mFlLoading = findViewById(R.id.view_keyboard_loading)
        mFlContent = findViewById(R.id.view_keyboard_content)
        mFlEmpty = findViewById(R.id.view_keyboard_empty)

        // Set height
        val loadingParams = mFlLoading.layoutParams as LinearLayout.LayoutParams
        // All three frames get the same height, so switching between loading, content and empty
        // keeps the panel the same size.
        loadingParams.height = mKeyboardLayoutParams.keyboardHeightWithoutSuggestions
        mFlLoading.layoutParams = loadingParams

        val contentParams = mFlContent.layoutParams as LinearLayout.LayoutParams
        contentParams.height = mKeyboardLayoutParams.keyboardHeightWithoutSuggestions
        mFlContent.layoutParams = contentParams

        val emptyParams = mFlEmpty.layoutParams as LinearLayout.LayoutParams
        emptyParams.height = mKeyboardLayoutParams.keyboardHeightWithoutSuggestions
        mFlEmpty.layoutParams = emptyParams

        // Apply theme background to all layouts
        mFlLoading.setBackgroundColor(clipboardBackground)
        mFlContent.setBackgroundColor(clipboardBackground)
        mFlEmpty.setBackgroundColor(clipboardBackground)

        // Apply theme to header
        val headerText = findViewById<TextView>(R.id.clipboard_header_text)
        headerText.setTextColor(clipboardHeaderColor)
        keyFont?.let { headerText.typeface = it }

        // Setup RecyclerView
        val clipboardRecycler = findViewById<RecyclerView>(R.id.clipboard_recycler)
        // Receives the values fixed in the constructor; the adapter does not look up the theme
        // again.
        val adapter = ClipboardAdapter(
            textColor = clipboardTextColor,
            background = cardBackground,
            headerTextColor = clipboardHeaderColor,
            typeface = keyFont,
            headerTypeface = keyFontBold
        )

        // Use staggered grid - 3 columns, vertical scroll
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        clipboardRecycler.layoutManager = layoutManager
        clipboardRecycler.adapter = adapter

        // Disable change animations
        (clipboardRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter.selectionListener = ClipboardViewCallback(this, 14)

        // Start in the loading state
        mFlLoading.visibility = VISIBLE
        mFlContent.visibility = GONE
        mFlEmpty.visibility = GONE

        // Observe data
        val clipboardAdapter = findViewById<RecyclerView>(R.id.clipboard_recycler).adapter as ClipboardAdapter
        val clipboardDao = clipboardRepository.clipboardDao
        // Only a prefix of each content is selected (ClipboardDao.getClips), so list rows never
        // carry the full text. Rows come newest first by create_at.
        val roomFlow = clipboardDao.getClips()
        val mappedFlow = roomFlow.map<List<ClipboardItemEntity>, Result<List<ClipboardItemEntity>>> { Result.Success(it) }
        // Because onStart emits Loading before the first database rows, the combined value first
        // carries a Loading result and only later a Success list.
        val clipboardFlow = mappedFlow.onStart { emit(Result.Loading()) }
        // toggleFlow is combined with the clipboard rows, so a change in either one updates the
        // observed value.
        val liveData = combine(clipboardFlow, toggleFlow) { rows, expanded -> mapClipboardItems(rows, expanded) }
            .asLiveData(lifecycleScope.coroutineContext)
        // combine waits for a value from both flows; toggleFlow starts at false, so the first
        // value is Loading with expanded false. A StateFlow ignores a set to its current value, so
        // repeating the same toggle triggers nothing.
        val observer = SwitchLambda(this, 29, clipboardAdapter)
        // This view acts as the LifecycleOwner, so values arrive only while its lifecycle is
        // active, and each one goes to the SwitchLambda built with this view and the clipboard
        // adapter.
        liveData.observe(this) { observer.invoke(it) }
    }

    override fun setKeyboardActionListener(listener: KeyboardActionListener?) {
        // A null listener clears latinIME; a non-null listener that is not a LatinIME throws
        // ClassCastException.
        latinIME = listener as LatinIME?
    }

    override fun stop() {
        super.release()
    }

    override fun getToolbarMode(): Int {
        return 4
    }
}
