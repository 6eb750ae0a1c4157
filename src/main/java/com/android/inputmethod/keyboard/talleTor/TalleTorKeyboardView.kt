/*
 * Shows a keyboard toolbar panel with a horizontal tab strip, a ViewPager2 of pages, back and
 * delete buttons, and a message area that stands in for the pages while loading or on error. The
 * constructor reads styled attributes, with colours taken from the custom theme when it defines
 * them, sizes the parts through TextArtLayoutParams and starts observing state. Values set on
 * stateSource pass through switchMap into TalleTorStateHandler, whose observer drives showLoading,
 * showError or showContent. onFinishInflate builds the view binding, wires the adapters and
 * launches loadTalleTor, so the show and stop methods only work after inflation has finished.
 */
package com.android.inputmethod.keyboard.talleTor

import app.keyboard.ui.ClickDispatcher
import com.altanix.keyboard.emoji.meme.R
import androidx.lifecycle.LiveData
import databinding.TextArtKeyboardBinding
import layout.TextArtLayoutParams
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import di.AppComponent
import com.android.inputmethod.keyboard.CustomKBTheme
import com.android.inputmethod.keyboard.KeyTouchListener
import com.android.inputmethod.keyboard.KeyboardActionListener
import com.android.inputmethod.keyboard.ToolbarKeyboardView
import com.android.inputmethod.latin.LatinIME
import com.android.inputmethod.latin.utils.ResourceUtils
import com.facebook.imagepipeline.producers.Q_2
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import app.ui.list.ItemDiffCallback
import app.ui.tabs.TabPageChangeListener
import app.talletor.ui.loadTalleTor
import app.talletor.ui.TalleTorKeyboardListener
import app.talletor.ui.TalleTorPagerAdapter
import app.talletor.ui.TalleTorTabAdapter
import app.talletor.ui.TalleTorClickHandler
import app.talletor.ui.TalleTorStateHandler
import app.theme5.TalleTorRepository
import entrypoint.ThemeEntryPoint

class TalleTorKeyboardView(context: Context, attrs: AttributeSet?) : ToolbarKeyboardView(context, attrs, 2130970188) {

    /**
     * Assigned only in onFinishInflate, so calling showError, showLoading, showContent or stop
     * before inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TextArtKeyboardBinding 

    private val selectedTabIndex: Int = -1

    /**
     * Each value set here makes switchMap call TalleTorStateHandler(this, 1) and forward the
     * LiveData it returns, dropping the previous inner source.
     */
    val stateSource = MutableLiveData<Any?>()

    @Suppress("UNCHECKED_CAST")
    private val viewModel: LiveData<Any?> = stateSource.switchMap { TalleTorStateHandler(this, 1).invoke(it) as LiveData<Any?> }
    
    /**
     * Declared above the init block, so it is already set when init calls resolveThemeColor; it is
     * read once, and later theme changes don't recolour this view.
     */
    private val keyboardTheme: Any? = (EntryPointAccessors.fromApplication(context, ThemeEntryPoint::class.java) as AppComponent).themeProvider().currentTheme()

     var latinIme: LatinIME? = null

    /**
     * These are set once in init; a resource ID whose attribute is missing falls back to 0.
     */
    private val funcButtonIcon: Int
    private val funcButtonColor: Int
    private val buttonBackground: Int
    private val tabIndicatorColor: Int
    private val tabBarBackground: Int
    private val clearIconRes: Int
    private val tabBarBackgroundColor: Int
    private val backgroundColor: Int

    private val emojiPanelBackgroundColor: Int
    private val talleTorLayoutParam: TextArtLayoutParams
    /**
     * Attached to the delete button in onFinishInflate; its listener is filled in by
     * setKeyboardActionListener and stays unset until then.
     */
    private val touchHandler: KeyTouchListener

    lateinit var repository: TalleTorRepository
    lateinit var tabAdapter: TalleTorTabAdapter
    lateinit var pagerAdapter: TalleTorPagerAdapter
    


    init {

        // The TypedArray stays open until recycle below, because resolveThemeColor still falls
        // back to reading it.
        val mToolbarAttrs: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TalleTorKeyboardView, 2130970188, 2132149002)
        val displayMetrics = context.resources
        // Because both bases are the keyboard height, a fraction of 40% on an 800 px keyboard
        // gives 320 px; a missing attribute gives 0, and toInt truncates.
        val gifGridHeight: Int = mToolbarAttrs.getFraction(
            12,
            ResourceUtils.getKeyboardHeight(displayMetrics),
            ResourceUtils.getKeyboardHeight(displayMetrics),
            0.0f
        ).toInt()
        this.funcButtonIcon = mToolbarAttrs.getResourceId(7, 0)
        // A theme colour under the "TalleTorKeyboardView.<theme name>" key wins; otherwise the
        // styled attribute at the given index is used.
        this.funcButtonColor = resolveThemeColor(listOf("TalleTorKeyboardView"), "funcButtonColor", mToolbarAttrs, 4)
        this.buttonBackground = mToolbarAttrs.getResourceId(3, 0)
        this.tabIndicatorColor = resolveThemeColor(listOf("TalleTorKeyboardView"), "tabIndicatorColor", mToolbarAttrs, 17)
        this.tabBarBackground = mToolbarAttrs.getResourceId(14, 0)
        this.clearIconRes = mToolbarAttrs.getResourceId(6, 0)
        this.tabBarBackgroundColor = resolveThemeColor(listOf("TalleTorKeyboardView"), "tabBarBackgroundColor", mToolbarAttrs, 15)
        this.backgroundColor = resolveThemeColor(listOf("TalleTorKeyboardView"), "android:background", mToolbarAttrs, 0)
        this.emojiPanelBackgroundColor = resolveThemeColor(listOf("TalleTorKeyboardView"), "emojiPanelBackgroundColor", mToolbarAttrs, 2) 
        mToolbarAttrs.recycle()
        // The pager height, message height and tab bar sizes that onFinishInflate applies all come
        // from this object.
        talleTorLayoutParam = TextArtLayoutParams(resources, gifGridHeight, 4)
        val appContext = context.applicationContext 
        this.repository = (EntryPointAccessors.fromApplication(appContext, ApplicationComponent::class.java) as AppComponent).repositoryProvider.get()
        touchHandler = KeyTouchListener(context)
        // Called from init, so each instance registers its observer once, at construction.
        observeState()

    }

    /**
     * LiveData.observe must run on the main thread; each call adds another observer, so calling
     * this again would deliver every state twice.
     */
    override fun observeState() {
        super.observeState()
        val stateObserver = Observer<Any?>(TalleTorStateHandler(this, 0)::invoke)
        viewModel.observe(this, stateObserver)
    }

     /**
      * Hides the panel first, then lets clearSession reset whatever the superclass keeps.
      */
     override fun hide() {
        visibility = GONE
        clearSession()
    }
    
    /**
     * Shows a fixed string resource in the message container and hides the tabs, the pager and the
     * progress bar.
     */
    override fun showError() {
        binding.messageContainer.visibility = android.view.View.VISIBLE
        binding.tabBar.visibility = android.view.View.GONE
        binding.viewPager.visibility = android.view.View.GONE
        binding.messageText.visibility = android.view.View.VISIBLE
        binding.messageText.setText(2132084971)
        binding.progressBar.visibility = android.view.View.GONE
    }

    override fun showLoading() {
        binding.messageContainer.visibility = android.view.View.VISIBLE
        binding.tabBar.visibility = android.view.View.GONE
        binding.viewPager.visibility = android.view.View.GONE
        binding.messageText.visibility = android.view.View.GONE
        binding.progressBar.visibility = android.view.View.VISIBLE
    }

    /**
     * messageText and progressBar keep their last visibility, but they are hidden along with their
     * GONE container.
     */
    override fun showContent() {
        binding.messageContainer.visibility = android.view.View.GONE
        binding.tabBar.visibility = android.view.View.VISIBLE
        binding.viewPager.visibility = android.view.View.VISIBLE
    }


    // Looks the colour up in the custom theme first, then falls back to the styled attribute.
 fun resolveThemeColor(themeKeys: List<String>, subKey: String, array: TypedArray, default: Int): Int {
        // For theme key "TalleTorKeyboardView" and theme name "dark", the lookup key is
        // "TalleTorKeyboardView.dark". Keys are tried in list order and the first non-null colour
        // is returned.
        val s = keyboardTheme
        // A null theme or any theme that is not a CustomKBTheme skips the lookup and goes straight
        // to the attribute.
        if (s is CustomKBTheme<*>) {
            val themeManager = s.resourceCache
            val stateName = themeManager.getThemeName()

            for (key in themeKeys) {
                val fullKey = "$key.$stateName"
                val color = themeManager.getColor(fullKey, subKey)
                if (color != null) return color
            }
        }
        // A missing attribute yields 0, which is a fully transparent colour.
        return array.getColor(default, 0)
    }

    /**
     * Any missing child view throws NullPointerException with the resource name, so the layout
     * must contain every ID listed here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        
        binding = TextArtKeyboardBinding(
            this,
            E2.v_2.u(2131427576, this) as ImageButton?
                ?: throw NullPointerException("Missing required view with ID: " + (resources.getResourceName(2131427576))),
            E2.v_2.u(2131427578, this) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + (resources.getResourceName(2131427578))),
            E2.v_2.u(2131427718, this)
                ?: throw NullPointerException("Missing required view with ID: " + (resources.getResourceName(2131427718))),
            E2.v_2.u(2131427810, this) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: " + (resources.getResourceName(2131427810))),
            E2.v_2.u(2131427998, this) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + (resources.getResourceName(2131427998))),
            E2.v_2.u(2131428175, this) as ProgressBar?
                ?: throw NullPointerException("Missing required view with ID: " + (resources.getResourceName(2131428175))),
            E2.v_2.u(2131428237, this) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: " + (resources.getResourceName(2131428237))),
            E2.v_2.u(2131428498, this) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + (resources.getResourceName(2131428498))),
            E2.v_2.u(2131428556, this) as ViewPager2?
                ?: throw NullPointerException("Missing required view with ID: " + (resources.getResourceName(2131428556)))
        )
        
        binding.backButton.apply {
            setImageResource(funcButtonIcon)
            setBackgroundResource(buttonBackground)
            setColorFilter(funcButtonColor)
            setOnClickListener(ClickDispatcher(this@TalleTorKeyboardView, 9))
        }
        
        // This button also gets touchHandler as its touch listener further down, so touches go
        // both to it and to the click handler.
        binding.deleteButton.apply {
            setImageResource(clearIconRes)
            setBackgroundResource(buttonBackground)
            setColorFilter(funcButtonColor)
            setOnClickListener(TalleTorClickHandler(0))
        }

        // The adapter and its listener are set before the pager receives it, so the first pages
        // already have a listener.
        pagerAdapter = TalleTorPagerAdapter(ItemDiffCallback(9))
        
        pagerAdapter.listener = TalleTorKeyboardListener(this@TalleTorKeyboardView)

        binding.viewPager.apply {
             adapter = pagerAdapter
             registerOnPageChangeCallback(TabPageChangeListener(this@TalleTorKeyboardView, 3))
        }

        val params = talleTorLayoutParam
        val root = binding.viewPager
            // The cast needs the pager's parent to be a LinearLayout; any other parent throws
            // ClassCastException.
            val lp = root.layoutParams as LinearLayout.LayoutParams
            lp.height = params.pagerHeight
            root.layoutParams = lp

            val headerParams = talleTorLayoutParam
            binding.messageContainer.apply {
                 val p = layoutParams as LinearLayout.LayoutParams
                 p.height = headerParams.messageHeight
                 layoutParams = p
             }

        // Tabs scroll sideways in normal, non-reversed order.
        binding.tabList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        tabAdapter = TalleTorTabAdapter(ItemDiffCallback(10)).apply {
            itemBackgroundResId = tabBarBackground
            indicatorColor = tabIndicatorColor
        }

        binding.tabList.adapter = this@TalleTorKeyboardView.tabAdapter
         tabAdapter.clickListener = Q_2(this@TalleTorKeyboardView)
        // Key events from the delete button reach the action listener only after
        // setKeyboardActionListener has run.
        binding.deleteButton.setOnTouchListener(touchHandler)

        binding.tabBar.setBackgroundColor(tabBarBackgroundColor)
        
        this@TalleTorKeyboardView.setBackgroundColor(backgroundColor)

        binding.viewPager.setBackgroundColor(emojiPanelBackgroundColor)

        val bottomParams = talleTorLayoutParam
            binding.tabBar.apply {
                // Only the bottom padding is replaced; the other three sides keep their inflated
                // values.
                setPadding(paddingLeft, paddingTop, paddingRight, bottomParams.tabBarBottomPadding)
                layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                    height = bottomParams.tabBarHeight
                }
            }
            // Launched last, after both adapters and every size are in place; lifecycleScope
            // cancels the load when the lifecycle is destroyed.
            lifecycleScope.launch { loadTalleTor(this@TalleTorKeyboardView) }

        
    }


    override fun setKeyboardActionListener(listener: KeyboardActionListener?) {
        // Any non-null listener that is not a LatinIME throws ClassCastException. Null clears both
        // latinIme and the touch handler's listener.
        latinIme = listener as LatinIME?
        touchHandler.listener = listener
    }

    /**
     * Stops observing before detaching the adapters, so no later state update reaches a pager
     * without an adapter.
     */
    override fun stop() {
        stopObserving()
        binding.viewPager.adapter = null
        binding.tabList.adapter = null
    }

    override fun getToolbarMode() = 2

     interface ApplicationComponent


     

    }
