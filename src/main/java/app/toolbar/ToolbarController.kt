/*
 * Builds and drives the keyboard's toolbar strips: it fills the main toolbar with icon views from
 * a user-saved order or from fixed defaults, fills the search strip, and switches which strips are
 * visible. Each icon view's id is its toolbar code, a power of two that keys the companion tables
 * of icon and description resources. The saved string, the drag rule and the click handling all
 * work from that one number. The strips call back through the host interfaces this class
 * implements, for example saveToolbarIcons to store the order and toggleToolbar to change strips.
 * In global switcher mode only a demo strip is built.
 */
package app.toolbar

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.keyboard.ui.ClickDispatcher
import app.factory.ComponentFactory
import clipboard.ui.ClipboardAction
import com.android.inputmethod.keyboard.KeyboardSwitcher
import com.android.inputmethod.keyboard.toolbar.ToolbarClipboardView
import com.android.inputmethod.keyboard.toolbar.ToolbarDemoView
import com.android.inputmethod.keyboard.toolbar.ToolbarSearchView
import com.android.inputmethod.keyboard.toolbar.ToolbarSearchView2
import com.android.inputmethod.keyboard.toolbar.ToolbarView
import com.android.inputmethod.latin.LatinIME
import com.android.inputmethod.latin.settings.Settings
import com.altanix.keyboard.emoji.meme.R
import dagger.hilt.android.EntryPointAccessors
import preferences.PreferencesEntryPoint

class ToolbarController(val appContext: Context, v: View, isGlobalSwitcher: Boolean) : ToolbarHost, SearchEditToolbarHost, SearchToolbarHost, ClipboardToolbarHost {
    /**
     * Codes for the first icon group in the default layout, picked once at construction from the
     * compact toolbar setting.
     */
    var mActiveIds: IntArray

    /**
     * Preferences come from the Hilt entry point on the application context; they hold the saved
     * icon order under "toolbar_icons".
     */
    val prefs: SharedPreferences = EntryPointAccessors.fromApplication(appContext, PreferencesEntryPoint::class.java).preferences()
    lateinit var mToolbarView: ToolbarView
    lateinit var mToolbarSearchView: ToolbarSearchView
    lateinit var mToolbarClipboard: ToolbarClipboardView
    lateinit var mToolbarSearchView2: ToolbarSearchView2

    lateinit var mUiState: ComponentFactory
    var mDemoToolbarView: ToolbarDemoView? = null

    /**
     * Set from outside and read only by hideToolbar, where null means the toolbar always
     * collapses.
     */
    @JvmField var latinIme: LatinIME? = null

    init {
        val cfg = Settings.instance.current
        mActiveIds = if (cfg.mCompactToolbar) groupOneCompact else groupOneDefaults
        // With isGlobalSwitcher true only the demo strip is built and the lateinit views stay
        // unset, so any method touching them would throw UninitializedPropertyAccessException;
        // those methods are for the non-switcher mode only.
        if (isGlobalSwitcher) {
            mDemoToolbarView = v.findViewById<View>(R.id.toolbar_view) as ToolbarDemoView

            // Adds the four groupBottomIds codes to the demo strip, built like addToolbarIcon's
            // items but with no click or drag handlers.
            for (j in 0 until 4) {
                val demoView = mDemoToolbarView!!
                demoView.setGroupOneSearchCount(4)
                val iconId = iconResIds[groupBottomIds[j]]
                val bits = groupBottomIds[j]
                val itemView = View.inflate(appContext, 2131624227, null)
                val icon = itemView.findViewById<View>(2131428136) as ImageView
                icon.setImageResource(iconId)
                icon.scaleType = ImageView.ScaleType.CENTER
                itemView.id = bits
                demoView.addView(itemView)
            }

        } else {
            // Each strip gets this controller as its host, so its events come back through the
            // override methods below.
            mToolbarView = v.findViewById<View>(R.id.toolbar_view) as ToolbarView
            mToolbarView.setHost(this)
            mToolbarSearchView = v.findViewById<View>(R.id.toolbar_search_view) as ToolbarSearchView
            mToolbarSearchView.setHost(this)
            mToolbarClipboard = v.findViewById<View>(R.id.toolbar_clip_view) as ToolbarClipboardView
            mToolbarClipboard.setHost(this)
            mToolbarSearchView2 = v.findViewById<View>(R.id.toolbar_edit_view) as ToolbarSearchView2
            mToolbarSearchView2.setHost(this)
            mUiState = ComponentFactory()

            // Runs last because it needs mToolbarView and mToolbarSearchView already bound.
            loadToolbarIcons()
        }
    }

    /**
     * Inflates one icon item, sets its view id to the code, appends it to the main toolbar and
     * wires click, optional drag and accessibility text; because the id is the code,
     * saveToolbarIcons can read the order back from the children.
     */
    fun addToolbarIcon(iconId: Int, bits: Int, contentDescriptionId: Int) {
        val context = appContext
        val view = View.inflate(context, 2131624227, null)
        val icon = view.findViewById<ImageView>(2131428136)
        icon.setImageResource(iconId)
        icon.scaleType = ImageView.ScaleType.CENTER
        view.id = bits
        val toolbarView = mToolbarView
        toolbarView.addView(view)
        // 代码不只由 1、64、2048 组成的图标才可拖拽
        if (bits > 0 && (bits or 2113) != 2113) {
            // Drag state is stored under the child's index at the moment it is added.
            if (toolbarView === view.parent) {
                view.setOnTouchListener(DragTouchListener(toolbarView, view))
                toolbarView.dragItems.put(toolbarView.indexOfChild(view), DragItem())
            } else {
                Log.e("ToolbarView", "$view is not a child, cannot make draggable.")
            }
        }
        view.setOnClickListener(ClickDispatcher(toolbarView, 10))
        view.contentDescription = context.getString(contentDescriptionId)
    }

    fun hideToolbar() {
        // The grid stays open while the keyboard shows it in place of the keys (LatinIME.switchPanel(0)).
        if (latinIme?.panelIndex == 0) return
        mToolbarView.setToolbarExpanded(false)
    }

    /**
     * 加载工具条图标
     */
    fun loadToolbarIcons() {
        //加载用户收藏的工具条图标
        val icons = prefs.getString("toolbar_icons", "")
        // Only the default path uses this count, as the size of group one.
        val iconsSize = mActiveIds.size
        if (icons != null && !TextUtils.isEmpty(icons)) {
            // Splitting on "|" and dropping empty pieces turns "2||128|" into codes 2 and 128; a
            // piece that is not an integer makes toInt throw NumberFormatException.
            val filtered = icons.split("\\|".toRegex()).filter { it.isNotEmpty() }.toTypedArray()
            val size = filtered.size
            // For a saved order the group sizes are set to 4, 4 and 1 whatever the number of saved
            // codes.
            mToolbarView.setGroupOneIconSize(4)
            mToolbarView.setGroupTwoIconSize(4)
            mToolbarView.setGroupBottomIconSize(1)
            for (i in 0 until size) {
                addToolbarIcon(iconResIds[filtered[i].toInt()], filtered[i].toInt(), descResIds[filtered[i].toInt()])
            }
        } else {
            // 向视图中添加IconView
            mToolbarView.setGroupOneIconSize(iconsSize)
            // Default layout: the mActiveIds codes, then the four groupTwoIds codes, then code
            // 2048 alone, nine icons in all, matching the 4/4/1 sizes used for a saved order.
            for (i in 0 until iconsSize) {
                val bits = mActiveIds[i]
                addToolbarIcon(iconResIds[bits]!!, bits, descResIds[bits])
            }
            mToolbarView.setGroupTwoIconSize(4)
            for (i in 0 until 4) {
                val bits = groupTwoIds[i]
                addToolbarIcon(iconResIds[bits], bits, descResIds[bits])
            }

            addToolbarIcon(iconResIds[2048], 2048, descResIds[2048])
        }

        // The search strip is built from searchIds in both paths; its five icons are not draggable
        // and send clicks to searchView.onIconClick.
        for (i in 0 until 5) {
            val searchView = mToolbarSearchView
            searchView.setGroupOneSearchCount(5)
            val iconId = iconResIds[searchIds[i]]
            val bits = searchIds[i]
            val view = View.inflate(appContext, 2131624227, null)
            val icon = view.findViewById<View>(2131428136) as ImageView
            icon.setImageResource(iconId)
            icon.scaleType = ImageView.ScaleType.CENTER
            view.id = bits
            searchView.addView(view)
            view.setOnClickListener { searchView.onIconClick(it) }
        }
    }

    override fun saveToolbarIcons() {
        val toolbarView = mToolbarView
        // Saved as loadToolbarIcons reads it: the icons' codes in their order, joined by "|".
        val codes = (0 until toolbarView.childCount).map { toolbarView.getChildAt(it).id }.filter { it > 0 }
        prefs.edit().putString("toolbar_icons", codes.joinToString("|")).apply()
    }

    override fun exitToolbar() {
        // Flag 1 alone returns to the main toolbar with every other strip hidden.
        toggleToolbar(1)
    }

    override fun setDisabledItems(vararg ids: Int) {
        // Forwarded unchanged to the search strip, which alone handles disabled items.
        mToolbarSearchView.setDisableToolBarItem(*ids)
    }

    override fun toggleToolbar(flags: Int) {
        // Each bit of flags shows one strip: 1 the main toolbar (kept hidden anyway while
        // alwaysHideTopRow is set), 2 the search icons, 4 the clipboard, 8 the search edit field;
        // flags 3 shows the toolbar and search icons and hides the other two.
        mToolbarView.visibility = if (flags and 1 == 1 && !Settings.instance.current.alwaysHideTopRow) View.VISIBLE else View.GONE
        mToolbarSearchView.visibility = if (flags and 2 == 2) View.VISIBLE else View.GONE
        mToolbarClipboard.visibility = if (flags and 4 == 4) View.VISIBLE else View.GONE
        val isSearch = flags and 8 == 8
        mToolbarSearchView2.visibility = if (isSearch) View.VISIBLE else View.GONE
        // Focus moves into the field so typed keys go to the search text.
        if (isSearch) {
            (mToolbarSearchView2.binding.searchEditText as EditText).requestFocus()
        }
        if (flags and 2 == 2) {
            // The search type's ordinal picks the focused icon: 1 gives 2, 2 gives 4, 3 gives 8;
            // any other ordinal leaves focus as it was, and a null searchInfo or type throws at
            // the !! below.
            val type = KeyboardSwitcher.instance.searchInfo?.type
            when (type!!.ordinal) {
                1 -> mToolbarSearchView.setIconFocusId(2)
                2 -> mToolbarSearchView.setIconFocusId(4)
                3 -> mToolbarSearchView.setIconFocusId(8)
            }
        }
    }

    /**
     * Maps the action's ordinal to one of four clipboard layouts: 0 shows the list with the edited
     * header, 1 and 2 show the empty state with save or add-more, 3 shows the list with controls
     * but no header.
     */
    override fun changeClipboardState(action: ClipboardAction) {
        val binding = mToolbarClipboard.binding
        when (action.ordinal) {
            0 -> {
                binding.edited.visibility = View.VISIBLE
                binding.emojiPanel.visibility = View.GONE
                binding.clipEmpty.visibility = View.GONE
                binding.container.visibility = View.VISIBLE
                binding.ctlrButtonGroup.visibility = View.VISIBLE
                binding.clipList.visibility = View.VISIBLE
                binding.addMore.visibility = View.GONE
                binding.save.visibility = View.GONE
            }
            1 -> {
                binding.edited.visibility = View.GONE
                binding.emojiPanel.visibility = View.VISIBLE
                binding.clipEmpty.visibility = View.VISIBLE
                binding.container.visibility = View.GONE
                binding.ctlrButtonGroup.visibility = View.GONE
                binding.clipList.visibility = View.GONE
                binding.addMore.visibility = View.GONE
                binding.save.visibility = View.VISIBLE
            }
            2 -> {
                binding.edited.visibility = View.GONE
                binding.emojiPanel.visibility = View.VISIBLE
                binding.clipEmpty.visibility = View.VISIBLE
                binding.container.visibility = View.GONE
                binding.ctlrButtonGroup.visibility = View.GONE
                binding.clipList.visibility = View.GONE
                binding.addMore.visibility = View.VISIBLE
                binding.save.visibility = View.GONE
            }
            3 -> {
                binding.edited.visibility = View.GONE
                binding.emojiPanel.visibility = View.VISIBLE
                binding.clipEmpty.visibility = View.VISIBLE
                binding.container.visibility = View.GONE
                binding.ctlrButtonGroup.visibility = View.VISIBLE
                binding.clipList.visibility = View.VISIBLE
                binding.addMore.visibility = View.GONE
                binding.save.visibility = View.GONE
            }
        }
        // The action is forwarded for every ordinal, including ones no branch above handles.
        KeyboardSwitcher.instance.setClipboardAction(action)
    }

    fun validateUiState(code: Int) {
        when (code) {
            2, 4, 8, 16384 -> {
                mUiState
            }

            128 -> {
                mUiState
            }

            4096 -> {
                mUiState
            }

            262144 -> {
                mUiState
            }
        }
    }

    companion object {
        var enabled = false
        val groupOneDefaults = intArrayOf(2, 128, 32, 64)
        val groupTwoIds = intArrayOf(4, 8, 16384, 16)
        val groupOneCompact = intArrayOf(2, 128, 32, 64)
        val searchIds = intArrayOf(4096, 2, 4, 8, 16384)
        val groupBottomIds = intArrayOf(2, 128, 32, 64)

        // 以工具条代码为键的描述文字与图标资源
        val descResIds = SparseArray<Int>()
        /**
         * Both tables hold fifteen codes, the powers of two from 1 to 16384, and are read with the
         * same code for a view's icon and its description.
         */
        val iconResIds = SparseArray<Int>()

        /**
         * Clearing first leaves the tables holding exactly these fifteen pairs.
         */
        init {
            iconResIds.clear()
            descResIds.clear()
            iconResIds.put(1, 2131231309)
            descResIds.put(1, 2132085044)
            iconResIds.put(2, 2131231312)
            descResIds.put(2, 2132085049)
            iconResIds.put(4, 2131231313)
            descResIds.put(4, 2132085037)
            iconResIds.put(8, 2131231319)
            descResIds.put(8, 2132085043)
            iconResIds.put(16, 2131231321)
            descResIds.put(16, 2132085032)
            iconResIds.put(32, 2131231318)
            descResIds.put(32, 2132085042)
            iconResIds.put(64, 2131231316)
            descResIds.put(64, 2132085040)
            iconResIds.put(128, 2131231311)
            descResIds.put(128, 2132085035)
            iconResIds.put(256, 2131231320)
            descResIds.put(256, 2132085046)
            iconResIds.put(512, 2131231315)
            descResIds.put(512, 2132085039)
            iconResIds.put(1024, 2131231314)
            descResIds.put(1024, 2132085038)
            iconResIds.put(2048, 2131231310)
            descResIds.put(2048, 2132085034)
            iconResIds.put(4096, 2131231309)
            descResIds.put(4096, 2132085033)
            iconResIds.put(8192, 2131231317)
            descResIds.put(8192, 2132085041)
            iconResIds.put(16384, 2131231308)
            descResIds.put(16384, 2132085045)
        }
    }
}
