/*
 * Sticker panel of the keyboard: it loads sticker packs from a repository and shows one pager page
 * per pack, with a horizontal tab strip and a bottom bar. Backspace and back-to-keyboard taps go
 * to LatinIME. The constructor reads style and theme colors, derives layout sizes, gets the
 * repository and starts loadContent. onFinishInflate binds the child views, creates both adapters
 * and applies those colors and sizes. Repository results become setState calls, and a success
 * refills the tab and pager adapters with one shared list, the recent entry first, then restores
 * the saved category; the pager's page callback keeps the tab selection in step with swipes.
 */
package com.android.inputmethod.keyboard.sticker

import app.sticker.ui.StickerCategoryAdapter
import app.sticker.ui.StickerPageAdapter2 as StickerPageAdapter
import N4.AnalyticsEntryPoint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.inputmethod.keyboard.BaseKeyboardView
import com.android.inputmethod.keyboard.KeyboardActionListener
import com.android.inputmethod.keyboard.CustomKBTheme
import com.android.inputmethod.latin.LatinIME
import com.altanix.keyboard.emoji.meme.R
import com.android.inputmethod.latin.utils.ResourceUtils
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import di.PrefsEntryPoint
import di.AppComponent
import entrypoint.ThemeEntryPoint
import javax.inject.Provider
import layout.StickerLayoutParams
import app.theme5.StickerRepository
import analytics.AnalyticsHolder
import util.setDebouncedClick
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.sticker2.StickerItem
import com.ym.mobile.common.helper.Result
import kotlinx.coroutines.launch
import mapper.StickerMappers
import sticker.model.CommonStickerEntity

class StickerKeyboardView(context: Context, attrs: AttributeSet?) :
    BaseKeyboardView(context, attrs, R.attr.stickerKeyboardViewStyle) {
        /**
         * Read at construction through a Hilt entry point; loadContent reads last_sticker_category
         * from it.
         */
        @JvmField val prefs: SharedPreferences
        @JvmField val appComponent: AnalyticsHolder
        /**
         * Theme snapshot taken once in init; themeColor uses it only when it is a CustomKBTheme,
         * otherwise every color comes from the styled attributes.
         */
        private val keyboardTheme: Any?
        private val backgroundColor: Int
        private val tabBarBackgroundColor: Int
        private val emojiPanelBackgroundColor: Int
        private val secondaryIcon: Int
        private val tabIcon: Int
        private val tabBarIcon: Int
        private val funcButtonIcon: Int
        private val funcButtonBackground: Int
        private val funcButtonColor: Int
        private val keyboardBackground: Int
        private val tabIndicatorColor: Int
        /**
         * Holds the pager, status and bottom bar heights and the bottom padding applied in
         * onFinishInflate, all built from the height read from the styled attributes.
         */
        private val stickerLayoutParams: StickerLayoutParams
        private val stickerRepository: StickerRepository

        /**
         * Set by setKeyboardActionListener; backspace and back taps do nothing while it is null.
         */
        @JvmField var latinIME: LatinIME? = null
        /**
         * This and the other lateinit members are assigned in onFinishInflate; reading any of them
         * before inflation finishes throws UninitializedPropertyAccessException.
         */
        lateinit var tabAdapter: StickerCategoryAdapter
        lateinit var pagerAdapter: StickerPageAdapter
        private lateinit var statusFrame: FrameLayout
        private lateinit var viewPager: ViewPager2
        private lateinit var emojiEmpty: FrameLayout
        lateinit var tabRecycler: RecyclerView
        private lateinit var bottomBar: LinearLayout
        /**
         * Set by the pager callback to the index of the page shown; -1 until a page is selected.
         */
        var selectedTab = -1
        private val pageState = MutableLiveData<String>()
        /**
         * Each category id posted to pageState swaps in the repository's sticker source for that
         * id; the lambda reads stickerRepository only when an id arrives, after init has assigned
         * it.
         */
        val pageFlow = pageState.switchMap { categoryId -> stickerRepository.stickers(categoryId) }

        init {
            prefs =
                EntryPointAccessors
                    .fromApplication(getContext(), PrefsEntryPoint::class.java)
                    .sharedPreferences()
            appComponent =
                EntryPointAccessors.fromApplication(getContext(), AnalyticsEntryPoint::class.java).analyticsHolder()
            keyboardTheme =
                (EntryPointAccessors
                    .fromApplication(context, ThemeEntryPoint::class.java) as AppComponent)
                    .themeProvider()
                    .currentTheme()
            // Values resolve from the XML attributes first, then the stickerKeyboardViewStyle
            // theme attribute, then StickerPanelStyle; the array must stay open until every read
            // below is done, so recycle comes after the themeColor calls.
            val a =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.StickerKeyboardView,
                    R.attr.stickerKeyboardViewStyle,
                    R.style.StickerPanelStyle,
                )
            val res = context.resources
            // The fraction at index 8 is scaled by the keyboard height, used as base for both the
            // % and %p forms and defaulting to 0: 50% with a 600 px keyboard gives 300.
            val heightValue =
                a.getFraction(
                    8,
                    ResourceUtils.getKeyboardHeight(res),
                    ResourceUtils.getKeyboardHeight(res),
                    0f,
                ).toInt()
            funcButtonIcon = a.getResourceId(6, 0)
            funcButtonBackground = a.getResourceId(3, 0)
            keyboardBackground = a.getColor(1, 0)
            tabBarIcon = a.getResourceId(7, 0)
            a.getColor(1, 0)
            secondaryIcon = a.getResourceId(5, 0)
            // Colors that a custom theme may override go through themeColor; the resource ids and
            // keyboardBackground are taken straight from the array.
            funcButtonColor =
                themeColor(
                    areaOrder = listOf("StickerKeyboardView"),
                    attrName = "funcButtonColor",
                    typedArray = a,
                    index = 4,
                )
            tabIcon = a.getResourceId(10, 0)
            tabIndicatorColor =
                themeColor(
                    areaOrder = listOf("StickerKeyboardView"),
                    attrName = "tabIndicatorColor",
                    typedArray = a,
                    index = 13,
                )
            tabBarBackgroundColor =
                themeColor(
                    areaOrder = listOf("StickerKeyboardView"),
                    attrName = "tabBarBackgroundColor",
                    typedArray = a,
                    index = 11,
                )
            backgroundColor =
                themeColor(
                    areaOrder = listOf("StickerKeyboardView"),
                    attrName = "android:background",
                    typedArray = a,
                    index = 0,
                )
            emojiPanelBackgroundColor =
                themeColor(
                    areaOrder = listOf("StickerKeyboardView"),
                    attrName = "emojiPanelBackgroundColor",
                    typedArray = a,
                    index = 2,
                )
            // Recycled after the last read; the array must not be read after this.
            a.recycle()
            stickerLayoutParams = StickerLayoutParams(resources, heightValue, 3)
            // The entry point lets this view, which is not injected itself, pull the repository
            // from the singleton component; get is called once and the view keeps that instance.
            stickerRepository =
                EntryPointAccessors
                    .fromApplication(getContext(), StickerDependencies::class.java)
                    .stickerRepositoryProvider
                    .get()
            // Started from the constructor, before onFinishInflate has run.
            loadContent()
        }

        /**
         * Hides the panel before release runs.
         */
        fun onKeyboardCloseRequested() {
            this.visibility = GONE
            release()
        }

        private fun openDeepLink() {
            // Starts the activity whose action is the app_id string, passing the go_to_giphy_app
            // string under the deep_link extra.
            val intent =
                Intent(
                    resources.getString(R.string.app_id),
                ).apply {
                    putExtra("deep_link", resources.getString(R.string.go_to_giphy_app))
                    // NEW_TASK is required because this context is not an Activity; CLEAR_TOP
                    // removes activities above a running instance of the target instead of
                    // stacking another copy.
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                }
            context.startActivity(intent)
        }

        /**
         * Error, loading and content states are mutually exclusive: error and loading show the
         * status frame and hide the pager and bottom bar, and content does the reverse.
         */
        override fun showError() {
            statusFrame.visibility = VISIBLE
            bottomBar.visibility = GONE
            viewPager.visibility = GONE
            // The text and progress bar live inside statusFrame, so they are looked up there;
            // error shows the text and hides the progress bar, and loading does the opposite.
            val errorText = statusFrame.findViewById<TextView>(R.id.status_text)
            errorText.visibility = VISIBLE
            errorText.setText(R.string.sticker_load_error)
            statusFrame.findViewById<ProgressBar>(R.id.status_progress).visibility = GONE
        }

        override fun showLoading() {
            statusFrame.visibility = VISIBLE
            bottomBar.visibility = GONE
            viewPager.visibility = GONE
            val errorText = statusFrame.findViewById<TextView>(R.id.status_text)
            errorText.visibility = GONE
            statusFrame.findViewById<ProgressBar>(R.id.status_progress).visibility = VISIBLE
        }

        /**
         * Only the outer containers change; the status frame's children keep whatever visibility
         * the last error or loading call gave them.
         */
        override fun showContent() {
            statusFrame.visibility = GONE
            bottomBar.visibility = VISIBLE
            viewPager.visibility = VISIBLE
        }

        /**
         * Looks the attribute up in the theme for each area in order and falls back to the
         * styled attribute when the theme has no value for it.
         */
        fun themeColor(
            areaOrder: List<String>,
            attrName: String,
            typedArray: TypedArray,
            index: Int,
        ): Int {
            val theme = keyboardTheme
            if (theme is CustomKBTheme<*>) {
                val themeResources = theme.resourceCache
                val themeKey = themeResources.getThemeName()
                var color: Int? = null
                for (area in areaOrder) {
                    // Example: theme name dark and area StickerKeyboardView give the key
                    // StickerKeyboardView.dark; the first area with a non-null color wins.
                    color = themeResources.getColor("$area.$themeKey", attrName)
                    if (color != null) {
                        break
                    }
                }
                if (color != null) {
                    return color
                }
            }
            // Reached with no CustomKBTheme or no match in any area; 0, a transparent color, is
            // returned when the attribute is unset.
            return typedArray.getColor(index, 0)
        }

        override fun onFinishInflate() {
            super.onFinishInflate()
            // Child views exist only after inflation, so all lookups and adapter setup happen here
            // rather than in init.
            statusFrame = findViewById(R.id.status_container)
            viewPager = findViewById(R.id.emojiViewPager)
            bottomBar = findViewById(R.id.bottomBar)
            emojiEmpty = findViewById(R.id.emojiEmpty)
            val tint = funcButtonColor
            val bg = funcButtonBackground
            val icon = funcButtonIcon
            findViewById<ImageButton>(R.id.funcButton).apply {
                setImageResource(icon)
                setBackgroundResource(bg)
                // SRC_IN repaints every opaque pixel of the icon with funcButtonColor.
                colorFilter = PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN)
            }.setOnClickListener { openDeepLink() }
            val tint1 = funcButtonColor
            val bg1 = funcButtonBackground
            val icon1 = secondaryIcon
            findViewById<ImageButton>(R.id.sticker_backspace_button).apply {
                setImageResource(icon1)
                setBackgroundResource(bg1)
                colorFilter = PorterDuffColorFilter(tint1, PorterDuff.Mode.SRC_IN)
            }.setDebouncedClick(300L) { latinIME?.onBackspace() }

            pagerAdapter = StickerPageAdapter()
            // The adapter gets a reference back to this view; it must exist before loadContent's
            // success branch fills its list.
            pagerAdapter.stickerKeyboardView = this
            viewPager.adapter = pagerAdapter
            viewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    // Keeps the tab strip in step with swipes: the old and the new tab are both
                    // redrawn so the highlight moves.
                    override fun onPageSelected(position: Int) {
                        selectedTab = position
                        val prev = tabAdapter.selectedPosition
                        tabAdapter.selectedPosition = position
                        tabAdapter.notifyItemChanged(prev)
                        tabAdapter.notifyItemChanged(position)
                    }
                },
            )
            // The casts require these children to sit in a LinearLayout; the pager and the empty
            // frame get the same pagerHeight, so swapping one for the other keeps the panel size.
            val viewPagerLayoutParams = viewPager.layoutParams as LinearLayout.LayoutParams
            viewPagerLayoutParams.height = stickerLayoutParams.pagerHeight
            viewPager.layoutParams = viewPagerLayoutParams

            val emptyFrameLayoutParams = emojiEmpty.layoutParams as LinearLayout.LayoutParams
            emptyFrameLayoutParams.height = stickerLayoutParams.pagerHeight
            emojiEmpty.layoutParams = emptyFrameLayoutParams
            val statusContainerLayoutParams = statusFrame.layoutParams as LinearLayout.LayoutParams
            statusContainerLayoutParams.height = stickerLayoutParams.statusHeight
            statusFrame.layoutParams = statusContainerLayoutParams
            tabRecycler = findViewById(R.id.stickerCategoryTabsRecycler)
            // Tabs scroll horizontally; fixed size lets RecyclerView skip re-measuring itself when
            // items change.
            tabRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            tabRecycler.setHasFixedSize(true)
            tabAdapter =
                StickerCategoryAdapter().apply {
                    selectedBackgroundRes = tabIcon
                    indicatorColor = tabIndicatorColor
                    iconResId = tabBarIcon
                    val prev = selectedPosition
                    // Selects the tab named recent; with no such entry indexOfFirst gives -1. The
                    // old and new positions are then both notified.
                    selectedPosition = categories.indexOfFirst { (it as CommonStickerEntity).name == "recent" }
                    notifyItemChanged(prev)
                    notifyItemChanged(selectedPosition)
                }.also {
                    tabRecycler.adapter = it
                    it.listener = com.google.android.material.datepicker.i({ position: Int -> viewPager.currentItem = position }, 0)
                }
            findViewById<View>(R.id.top_divider).setBackgroundColor(keyboardBackground)
            val back = findViewById<View>(R.id.back_to_keyboard_btn)
            back.setDebouncedClick(300L) { latinIME?.showMainKeyboard() }
            findViewById<View>(R.id.bottomBar).setBackgroundColor(tabBarBackgroundColor)
            setBackgroundColor(backgroundColor)
            viewPager.setBackgroundColor(emojiPanelBackgroundColor)
            emojiEmpty.setBackgroundColor(emojiPanelBackgroundColor)
            // The empty-state text reuses the function button color.
            findViewById<TextView>(R.id.emojiEmptyTextView).setTextColor(funcButtonColor)
            val headerOffset = stickerLayoutParams
            findViewById<LinearLayout>(R.id.bottomBar).apply {
                // Only the bottom padding is replaced, from stickerLayoutParams; left, top and
                // right keep their current values, and the bar height comes from the same object.
                setPadding(paddingLeft, paddingTop, paddingRight, headerOffset.bottomPadding)
                (layoutParams as LinearLayout.LayoutParams).apply {
                    height = headerOffset.bottomBarHeight
                }.also { layoutParams = it }
            }
        }

        /**
         * Shows the downloaded packs (the recent tab first) each time the panel is shown, rendered
         * as StickerLoadHandler kind 2 does: the saved last_sticker_category is selected again.
         */
        private fun loadContent() {
            lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED; it is cancelled when
                // the view drops below that and restarts from scratch on the next start.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Failure maps to state 2, Loading to 1 and Success to 3; any other Result is
                    // ignored.
                    stickerRepository.getPagedStickers().collect { state ->
                        when (state) {
                            is Result.Failure -> setState(2)
                            is Result.Loading -> setState(1)
                            is Result.Success -> {
                                setState(3)
                                // Example: two remote packs A and B give [RECENT, A, B]; the same
                                // list fills both adapters, so tab i and page i name the same
                                // pack.
                                val stickers = listOf(CommonStickerEntity.RECENT) +
                                    state.data.map { StickerMappers.fromRemote((it as StickerItem).data, context) }
                                // tabAdapter and pagerAdapter are lateinit from onFinishInflate,
                                // so a Success must not arrive before inflation finishes.
                                tabAdapter.categories.apply { clear(); addAll(stickers) }
                                tabAdapter.notifyDataSetChanged()
                                pagerAdapter.list.apply { clear(); addAll(stickers) }
                                pagerAdapter.notifyDataSetChanged()
                                // With the saved value B, the index is 2 and the pager jumps there
                                // without animation; a name not in the list gives -1 and the pager
                                // stays where it is.
                                val saved = prefs.getString("last_sticker_category", CommonStickerEntity.RECENT.name)
                                val index = stickers.indexOfFirst { it.name == saved }
                                if (index != -1) viewPager.setCurrentItem(index, false)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        @EntryPoint
        @InstallIn(SingletonComponent::class)
        interface StickerDependencies {
            val stickerRepositoryProvider: Provider<StickerRepository>
        }

        override fun setKeyboardActionListener(listener: KeyboardActionListener?) {
            // The listener must be a LatinIME or the cast throws; a null listener throws too,
            // since the cast target is not nullable.
            this.latinIME = listener as LatinIME
        }

        override fun getToolbarMode(): Int = 2
    }
