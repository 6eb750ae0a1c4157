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
import androidx.lifecycle.h0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import callbacks.ClipboardViewCallback
import clipboard.ui.ClipboardAdapter
import com.android.inputmethod.keyboard.BaseKeyboardView
import com.android.inputmethod.keyboard.KeyboardActionListener
import com.android.inputmethod.keyboard.ThemedItemSource
import com.android.inputmethod.latin.LatinIME
import app.theme.dao.QueryCallable
import di.ComponentLookup
import entrypoint.AppComponent
import entrypoint.KeyboardComponent
import flow.CombinedFlow
import flow.StateFlows
import flowops.MappedFlow
import flowwrap.WrappedFlow
import fonts.FontCompat
import keyboardlayout.KeyboardLayoutParams
import app.lambda.SwitchLambda
import observers.ObserverAdapter
import query.RoomSqlQuery
import repository.ClipboardFlowAction
import repository.ClipboardRepository
import roomflow.QueryFlows
import styleable.ToolbarAttrs
import app.theme2.ItemSource
import themeutil.ThemeResourceMap
import transforms.CombineTransform

/**
 * Clipboard panel that shows the clipboard table, newest first, in a three-column staggered grid.
 * Colors, card background and fonts come from the current theme when it has them, else from the
 * styled attributes.
 */
class ClipboardKeyboardView(
    context: Context,
    attrs: AttributeSet?
) : BaseKeyboardView(context, attrs, 2130968882) {

    private var latinIME: LatinIME? = null

    private lateinit var mFlLoading: FrameLayout
    private lateinit var mFlContent: FrameLayout
    private lateinit var mFlEmpty: FrameLayout
    private val clipboardRepository: ClipboardRepository =
        ComponentLookup.get(context, AppComponent::class.java).getClipboardRepository()
    private lateinit var mKeyboardTheme: ItemSource
    private val clipboardTextColor: Int
    private val cardBackground: Drawable
    private val clipboardBackground: Int
    private val clipboardHeaderColor: Int
    private val keyFont: Typeface?
    private val keyFontBold: Typeface?
    private lateinit var mKeyboardLayoutParams: KeyboardLayoutParams

    /**
     * mKeyboardTheme must be assigned first: getThemeColor, getThemeDrawable and getThemeTypeface
     * all read it.
     */
    init {
        mKeyboardTheme = ComponentLookup.get(context, KeyboardComponent::class.java).getThemeSource().getCurrentKeyboardTheme()
        val a = context.obtainStyledAttributes(
            attrs, ToolbarAttrs.ClipboardKeyboardView,
            2130968882, 2132148573
        )

        // Get theme values for clipboard adapter
        clipboardTextColor = getThemeColor(ThemeResourceMap.getHeadPrefixes("ClipboardKeyboardView"), "clipboardTextColor", a, 3, Color.BLACK)

        cardBackground = getThemeDrawable(ThemeResourceMap.getHeadPrefixes("ClipboardKeyboardView"), "clipboardCardBackground", a, 1)

        clipboardBackground = getThemeColor(ThemeResourceMap.getHeadPrefixes("ClipboardKeyboardView"), "clipboardBackground", a, 0, Color.WHITE)
        clipboardHeaderColor = getThemeColor(ThemeResourceMap.getHeadPrefixes("ClipboardKeyboardView"), "clipboardHeaderColor", a, 2, Color.BLACK)
        keyFont = getThemeTypeface(4, a, "keyFont")
        keyFontBold = getThemeTypeface(5, a, "keyFontBold")

        // Every attribute has been read by this point; the TypedArray is not touched after
        // recycling.
        a.recycle()
        mKeyboardLayoutParams = KeyboardLayoutParams(resources)
        super.init()
    }

    /**
     * Declared after the init block, so it is still unset while init runs. It is first read in
     * onFinishInflate, which runs only after construction.
     */
    private val loadingFlow = StateFlows.create(false)

    override fun hide() {
        visibility = GONE
        super.onHide()
    }

    override fun showEmpty() {}

    override fun showLoading() {}

    override fun showContent() {}

    /**
     * The theme cache is tried once per prefix, in list order, and the first hit wins. With prefix
     * "P" and theme name "T" the key is "P.T". Without a themed color, the styled attribute at
     * index is used, then fallback.
     */
    private fun getThemeColor(prefixes: List<String>, attName: String, a: TypedArray, index: Int, fallback: Int): Int {
        val kt = mKeyboardTheme
        if (kt is ThemedItemSource) {
            val themeCache = kt.themeCache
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
     * Only the "ClipboardKeyboardView.<theme>" key is tried here, not the prefix list. A resource
     * id of -1 means the attribute is unset, and the result is then null.
     */
    private fun getThemeTypeface(index: Int, a: TypedArray, attName: String): Typeface? {
        val kt = mKeyboardTheme
        if (kt is ThemedItemSource) {
            val themeCache = kt.themeCache
            val themeName = themeCache.getThemeName()
            val themed = themeCache.getTypeface("ClipboardKeyboardView.$themeName", attName)
            if (themed != null) return themed
        }
        val resId = a.getResourceId(index, -1)
        var typeface: Typeface? = null
        if (resId != -1) {
            typeface = FontCompat.getFont(context, resId)
        }
        return typeface
    }

    // Theme drawable first, then the styled attribute, which must be present
    private fun getThemeDrawable(prefixes: List<String>, attName: String, a: TypedArray, index: Int): Drawable {
        val kt = mKeyboardTheme
        if (kt is ThemedItemSource) {
            val themeCache = kt.themeCache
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
        // never changes the keyboard height.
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
        val adapter = ClipboardAdapter(
            textColor = clipboardTextColor,
            cardBackground = cardBackground,
            headerTextColor = clipboardHeaderColor,
            keyFont = keyFont,
            keyFontBold = keyFontBold
        )

        // Use staggered grid - 3 columns, vertical scroll
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        clipboardRecycler.layoutManager = layoutManager
        clipboardRecycler.adapter = adapter

        // Disable change animations
        (clipboardRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Set after the adapter is built; the adapter is already attached to the RecyclerView.
        adapter.selectionListener = ClipboardViewCallback(this, 14)

        // Start in the loading state
        mFlLoading.visibility = VISIBLE
        // Only the loading frame is visible until data arrives.
        mFlContent.visibility = GONE
        mFlEmpty.visibility = GONE

        // Observe data
        val clipboardAdapter = findViewById<RecyclerView>(R.id.clipboard_recycler).adapter as ClipboardAdapter
        val clipboardDao = clipboardRepository.clipboardDao
        // Only a prefix of each content is selected, so list rows never carry the full text. Rows
        // come newest first by create_at.
        val query = RoomSqlQuery.acquire(
            0,
            "SELECT id, substr(content, 0, 100) as content, uri, create_at, pinned, type FROM `clipboard` ORDER BY `create_at` DESC"
        )
        val tables = arrayOf("clipboard")
        val callable = QueryCallable(clipboardDao, query, 0)
        // The table names passed here must match the table read by the query above.
        val roomFlow = QueryFlows.create(clipboardDao.db, tables, callable)
        val mappedFlow = MappedFlow(roomFlow, 1)
        val startAction = ClipboardFlowAction(2, null)
        val clipboardFlow = WrappedFlow(startAction, mappedFlow)
        val combineTransform = CombineTransform(3, null, 1)
        // loadingFlow is combined with the clipboard rows, so a change in either one updates the
        // observed value.
        val liveData = h0_2.a(CombinedFlow(clipboardFlow, loadingFlow, combineTransform), h0_2.i(this).c, 2)
        val observer = SwitchLambda(this, 29, clipboardAdapter)
        liveData.e(this, ObserverAdapter(observer, 6))
    }

    override fun setKeyboardActionListener(listener: KeyboardActionListener) {
        // Throws ClassCastException if the listener is not a LatinIME.
        latinIME = listener as LatinIME
    }

    override fun stop() {
        super.release()
    }

    override fun getToolbarMode(): Int {
        return 4
    }
}
