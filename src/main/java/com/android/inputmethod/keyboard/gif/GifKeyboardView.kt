/*
 * Shows a GIF panel made of a toolbar with two tinted buttons, a GiphyGridView, a horizontal tab
 * strip in a bottom bar, and a status frame that replaces them while loading or empty. The
 * constructor resolves sizes, icons and colors from the styled attributes, lets the active
 * CustomKBTheme's resource cache override several colors and the tab text colors, and then calls
 * init(), which starts observing mediaFlow. Each value set on mediaLiveData (null from init() and
 * from every show()) goes through GifKeyboardCallback kind 0, and the LiveData it returns feeds
 * GifKeyboardCallback kind 1. sendGif commits a cached file through latinIME or downloads it
 * first.
 */
package com.android.inputmethod.keyboard.gif

import analytics.AnalyticsHolder
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.inputmethod.keyboard.BaseKeyboardView
import com.android.inputmethod.keyboard.KeyboardActionListener
import com.android.inputmethod.keyboard.CustomKBTheme
import com.android.inputmethod.latin.LatinIME
import com.android.inputmethod.latin.utils.ResourceUtils
import com.bumptech.glide.Glide
import com.altanix.keyboard.emoji.meme.R
import com.facebook.imagepipeline.producers.Q_2
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.views.GiphyGridView
import compat.DelegatingHolder
import N4.AnalyticsEntryPoint
import dagger.hilt.android.EntryPointAccessors
import di.AppComponent
import entrypoint.ThemeEntryPoint
import giflayout.GifLayoutParams
import gif.GifKeyboardCallback
import gif.GifKeyboardClickListener
import gif.ImageSaveCallback
import gif.TabAdapter
import java.io.File
import java.io.IOException
import app.theme5.ContextHolder
import app.theme5.GiphyRepository

class GifKeyboardView(
    context: Context,
    attrs: AttributeSet?
) : BaseKeyboardView(context, attrs, 2130969288) {

    /**
     * Exposed as a plain Java field and set by setKeyboardActionListener; while it is null,
     * sendGif commits nothing even for a cached file.
     */
    @JvmField var latinIME: LatinIME? = null

    /**
     * The lateinit views are bound in onFinishInflate; the show* methods throw
     * UninitializedPropertyAccessException if they are called before that.
     */
    lateinit var mGiphyGridView: GiphyGridView
    private lateinit var mLnBottomBar: LinearLayout
    private lateinit var mFlStatus: FrameLayout
    lateinit var mGiphyTabAdapter: TabAdapter
    private lateinit var mFlGiphy: FrameLayout
    lateinit var progressBar: ProgressBar
    /** The GIF tabs: the repository that lists them (GifKeyboardCallback kind 0). */
    val mGiphyRepository = GiphyRepository()
    /**
     * Declared above the init block, so this and mediaFlow already exist when init() subscribes
     * during construction.
     */
    private val mediaLiveData = MutableLiveData<List<Media>?>()
    @Suppress("UNCHECKED_CAST")
    private val mediaFlow = mediaLiveData.switchMap {
        // switchMap runs this transform for every value set on mediaLiveData, even a repeated
        // null, and follows only the LiveData returned last; the cast lets the observer in init()
        // accept any value type.
        GifKeyboardCallback(this, 0)(it) as LiveData<Any?>
    }

    /**
     * Read by getThemeColor and by the tab color lookup, so it is assigned first in the init
     * block.
     */
    private var mKeyboardTheme: Any?

    @JvmField val gifResources: AnalyticsHolder

    private val gridHeight: Int
    private val firstButtonIcon: Int
    private val secondButtonIcon: Int
    private val buttonBackground: Int
    private val toolbarColor: Int
    private val tabTextColorStateList: ColorStateList
    private val tabActiveIconRes: Int
    private val funcButtonColor: Int

    private val tabBarBackgroundColor: Int

    private val backgroundColor: Int

    private val emojiPanelBackgroundColor: Int

    private lateinit var mGifLayoutParams: GifLayoutParams

    private val gifComponent: ContextHolder

    init {
        mKeyboardTheme = (EntryPointAccessors.fromApplication(context, ThemeEntryPoint::class.java) as AppComponent).themeProvider().currentTheme()
        gifResources = EntryPointAccessors.fromApplication(context, AnalyticsEntryPoint::class.java).analyticsHolder()
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.GifKeyboardView,
            2130969288, 2132148597
        )
        val res = context.resources
        // getFraction scales the fraction attribute by the keyboard height, which serves as both
        // base and parent base; for example, 50% of an 800 px keyboard gives 400. A missing
        // attribute gives 0, and the result feeds GifLayoutParams.
        gridHeight = a.getFraction(
            10,
            ResourceUtils.getKeyboardHeight(res),
            ResourceUtils.getKeyboardHeight(res),
            0.0f
        ).toInt()
        firstButtonIcon =
            a.getResourceId(7, 0)
        secondButtonIcon = a.getResourceId(
            9, 0
        )
        buttonBackground =
            a.getResourceId(4, 0)
        toolbarColor =
            a.getColor(2, 0)
        getThemeColor(listOf("GifKeyboardView"), "tabIconColor", a, 13)
        getThemeColor(listOf("GifKeyboardView"), "tabActiveIconColor", a, 11)

        // Works like getThemeColor but for a ColorStateList: the first prefix with a themed
        // "categoryTextStateList" wins, and otherwise attribute index 1 is required, so an absent
        // one throws.
        tabTextColorStateList = run {
            val prefixes = listOf("GifKeyboardView")
            val kt = mKeyboardTheme
            if (kt is CustomKBTheme<*>) {
                val themeCache = kt.resourceCache
                val themeName = themeCache.getThemeName()
                var themed: ColorStateList? = null
                for (prefix in prefixes) {
                    val fullKey = "$prefix.$themeName"
                    themed = themeCache.getColorStateList(fullKey, "categoryTextStateList")
                    if (themed != null) break
                }
                themed ?: a.getColorStateList(1)!!
            } else {
                a.getColorStateList(1)!!
            }
        }
        tabActiveIconRes =
            a.getResourceId(8, 0)
        a.getColor(2, 0)
        // A themed color falls back to the attribute, and to 0 (fully transparent) when the
        // attribute is missing too.
        funcButtonColor =
            getThemeColor(listOf("GifKeyboardView"), "funcButtonColor", a, 5)
        tabBarBackgroundColor =
            getThemeColor(listOf("GifKeyboardView"), "tabBarBackgroundColor", a, 12)
        backgroundColor =
            getThemeColor(listOf("GifKeyboardView"), "android:background", a, 0)
        emojiPanelBackgroundColor =
            getThemeColor(listOf("GifKeyboardView"), "emojiPanelBackgroundColor", a, 3)

        a.recycle()

        // Built after recycle from the resolved gridHeight; the heights and the bottom padding set
        // in onFinishInflate come from it.
        mGifLayoutParams = GifLayoutParams(resources, gridHeight, 2)
        gifComponent = ContextHolder(getContext().applicationContext)

        // Runs last, once every val above has a value, because the overridden init() starts
        // observing mediaFlow.
        init()
    }

    // Commits the cached GIF file, or downloads it into the cache first
    @Throws(IOException::class)
    fun sendGif(media: Media) {
        // For example, media id abc maps to cacheDir/gif_cache/abc.gif, so a GIF already in the
        // cache is committed without another download.
        val name = media.id + ".gif"
        val file = File(File(context.cacheDir, "gif_cache"), name)
        if (file.exists()) {
            latinIME?.commitImage(file.path, "image/gif", file)
        } else {
            Toast.makeText(context, 2132083390, Toast.LENGTH_SHORT).show()
            // Glide fetches the original rendition as a file and delivers it to the
            // ImageSaveCallback built with the target file and this view.
            val requestBuilder = Glide.with(context).asFile()
            val original = media.images.original
            val gifRequest = requestBuilder.load(original?.gifUrl)
            gifRequest.into(ImageSaveCallback(file, this, 0))
        }
    }

    override fun init() {
        super.init()
        // The value is stored before observing; the observer added next receives it once this
        // view's lifecycle is active, which runs the first switchMap transform.
        mediaLiveData.value = null
        val observer = Observer<Any?> { GifKeyboardCallback(this, 1)(it) }
        mediaFlow.observe(this, observer)
    }

    override fun hide() {
        visibility = GONE
        super.onHide()
    }

    /**
     * The three show* methods keep the status frame exclusive with the grid, the bottom bar and
     * the divider; the empty state shows the status text and hides the progress bar, and loading
     * does the reverse.
     */
    override fun showEmpty() {
        val statusLayout = mFlStatus
        statusLayout.visibility = VISIBLE
        val statusText = statusLayout.findViewById<TextView>(R.id.status_text)
        statusText.visibility = VISIBLE
        statusText.setText(2132083135)
        statusLayout.findViewById<ProgressBar>(R.id.status_progress_bar).visibility = GONE
        mLnBottomBar.visibility = GONE
        mFlGiphy.visibility = GONE
        findViewById<ImageView>(R.id.divider).visibility = GONE
    }

    override fun showLoading() {
        val statusLayout = mFlStatus
        statusLayout.visibility = VISIBLE
        statusLayout.findViewById<TextView>(R.id.status_text).visibility = GONE
        statusLayout.findViewById<ProgressBar>(R.id.status_progress_bar).visibility = VISIBLE
        mLnBottomBar.visibility = GONE
        mFlGiphy.visibility = GONE
        findViewById<ImageView>(R.id.divider).visibility = GONE
    }

    /**
     * Hides the status frame as a whole, so its text and progress bar keep whatever visibility the
     * last empty or loading call left them.
     */
    override fun showContent() {
        mFlStatus.visibility = GONE
        mLnBottomBar.visibility = VISIBLE
        mFlGiphy.visibility = VISIBLE
        findViewById<ImageView>(R.id.divider).visibility = VISIBLE
    }

    /**
     * Tries "<prefix>.<themeName>" for each prefix in order and returns the first themed color;
     * otherwise it reads the attribute at index, or returns 0 when that attribute is absent.
     */
    private fun getThemeColor(prefixes: List<String>, attName: String, a: TypedArray, index: Int): Int {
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
        return a.getColor(index, 0)
    }

    fun show() {
        visibility = VISIBLE
        super.onShow()
        // Resetting the value on each show makes mediaFlow run GifKeyboardCallback kind 0 again
        // every time the panel appears.
        mediaLiveData.value = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val giphyFirstButton = findViewById<ImageButton>(R.id.gif_callout)
        giphyFirstButton.setImageResource(firstButtonIcon)
        giphyFirstButton.setBackgroundResource(buttonBackground)
        // SRC_IN keeps the icon's alpha shape and replaces its color with funcButtonColor, so both
        // buttons share one tint.
        giphyFirstButton.setColorFilter(
            PorterDuffColorFilter(
                funcButtonColor,
                PorterDuff.Mode.SRC_IN
            )
        )
        giphyFirstButton.setOnClickListener(
            GifKeyboardClickListener(this, 0)
        )
        val giphySecondButton = findViewById<ImageButton>(R.id.gif_search)
        giphySecondButton.setImageResource(secondButtonIcon)
        giphySecondButton.setBackgroundResource(buttonBackground)
        giphySecondButton.setColorFilter(
            PorterDuffColorFilter(
                funcButtonColor,
                PorterDuff.Mode.SRC_IN
            )
        )
        giphySecondButton.setOnClickListener(
            GifKeyboardClickListener(this, 1)
        )
        mGiphyGridView = findViewById(R.id.gif_grid)
        mGiphyGridView.callback = DelegatingHolder(this, 8)
        val giphyLayout = findViewById<FrameLayout>(R.id.gifLayout)
        mFlGiphy = giphyLayout
        val params = giphyLayout.layoutParams as LinearLayout.LayoutParams
        // The grid frame and the status frame both take their heights from GifLayoutParams, which
        // derives them from gridHeight.
        params.height = mGifLayoutParams.gifHeight
        giphyLayout.layoutParams = params
        progressBar = findViewById(R.id.progress_bar)
        val tab = findViewById<RecyclerView>(R.id.tab_recycler)
        tab.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val tabAdapter = TabAdapter()
        mGiphyTabAdapter = tabAdapter
        // The adapter receives its background, text colors and icon before it is attached to the
        // strip.
        tabAdapter.backgroundRes = buttonBackground
        tabAdapter.textColorStateList = tabTextColorStateList
        tabAdapter.iconRes = tabActiveIconRes
        tab.adapter = mGiphyTabAdapter
        mGiphyTabAdapter.selectionListener = Q_2(this)
        mLnBottomBar = findViewById(R.id.giphy_bottom)
        val statusLayout = findViewById<FrameLayout>(R.id.giphyStatusLayout)
        mFlStatus = statusLayout
        val statusParams = statusLayout.layoutParams as LinearLayout.LayoutParams
        statusParams.height = mGifLayoutParams.statusHeight
        statusLayout.layoutParams = statusParams
        val toolbarTop = findViewById<View>(R.id.emoji_top)
        toolbarTop.setBackgroundColor(toolbarColor)
        val bottomBarView = findViewById<View>(R.id.giphy_bottom)
        bottomBarView.setBackgroundColor(tabBarBackgroundColor)
        setBackgroundColor(backgroundColor)
        mGiphyGridView.setBackgroundColor(emojiPanelBackgroundColor)
        val gifLayoutParams = mGifLayoutParams
        val bottomBar = mLnBottomBar
        // Only the bottom padding changes; the other sides keep the layout's values.
        bottomBar.setPadding(
            bottomBar.paddingLeft, bottomBar.paddingTop,
            bottomBar.paddingRight, gifLayoutParams.bottomPadding
        )
        val bottomParams =
            bottomBar.layoutParams as LinearLayout.LayoutParams
        bottomParams.height = gifLayoutParams.bottomBarHeight
        bottomBar.layoutParams = bottomParams
    }

    override fun setKeyboardActionListener(listener: KeyboardActionListener?) {
        // The cast needs a non-null LatinIME; a null listener or any other listener type throws.
        latinIME = listener as LatinIME
    }

    override fun stop() {
        super.release()
    }

    override fun getToolbarMode(): Int {
        return 2
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
