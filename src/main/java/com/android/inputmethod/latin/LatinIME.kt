package com.android.inputmethod.latin

import android.content.ClipDescription
import android.content.ClipboardManager
import android.inputmethodservice.InputMethodService
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.core.content.FileProvider
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import app.toolbar.ToolbarController
import com.altanix.keyboard.emoji.meme.R
import com.android.inputmethod.keyboard.BackgroundKeyboardView
import com.android.inputmethod.keyboard.BaseKeyboardView
import com.android.inputmethod.keyboard.KeyboardActionListener
import com.android.inputmethod.keyboard.KeyboardSwitcher
import com.android.inputmethod.keyboard.z_2
import com.android.inputmethod.keyboard.searchResult.SearchResultView
import com.android.inputmethod.latin.settings.Settings
import com.android.inputmethod.latin.utils.ResourceUtils
import dagger.hilt.android.EntryPointAccessors
import entrypoint.AppComponent
import entrypoint.ThemeEntryPoint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File

/**
 * The app's input method: the keyboard that the setup wizard asks the user to enable and choose.
 * It hosts the panels (text art, clipboard...) in place of the main area and sends what they pick
 * to the editor through its input connection. There is no typing engine: the main area is where
 * the keys would be.
 */
class LatinIME : InputMethodService(), KeyboardActionListener {

    private var mainArea: View? = null

    /** The panels in the input view, by the key code that opens each one. */
    private val panels = LinkedHashMap<Int, BaseKeyboardView>()

    /** The theme's background behind the keys, where touches start the theme's touch effects. */
    var backgroundView: BackgroundKeyboardView? = null
        private set

    /** The theme the input view was built with; another applied theme rebuilds it. */
    private var inputViewTheme: Any? = null

    /** The key area's height the input view was built with; another stored height scale rebuilds it. */
    private var inputViewHeight = 0

    private val currentTheme: Any?
        get() = EntryPointAccessors.fromApplication(this, ThemeEntryPoint::class.java).themeProvider().currentTheme()

    /** The GIFs found for the search text, shown in place of the main area. */
    private var searchResultView: SearchResultView? = null

    /** The panel shown in place of the main area, or null while the main area is shown. */
    var visiblePanel: BaseKeyboardView? = null
        private set

    /** The text typed into the toolbar's search field. */
    var searchText: String = ""
        private set

    /** 0 while the toolbar's icon grid is expanded over the keys, 1 for the toolbar row. */
    var panelIndex = 1
        private set

    /** The toolbars above the keys: icon row, search bar, clipboard toolbar. */
    var toolbarController: ToolbarController? = null
        private set

    /** What the keyboard is composing; the toolbar's search resets it. */
    val inputLogic = InputLogic(this)

    /** The search bar's own connection while it is shown: typed text goes into the search field. */
    private val searchConnection: InputConnection?
        get() = toolbarController?.mToolbarSearchView2?.takeIf { it.isVisibleToUser }?.getSearchInputConnection()

    /** Space kept under the keyboard for the navigation bar. */
    @JvmField var bottomInset = 0

    private val scope = MainScope()

    private val clipboardRepository by lazy {
        EntryPointAccessors.fromApplication(this, AppComponent::class.java).getClipboardRepository()
    }

    /** Each text copied anywhere goes into the clipboard history that the clipboard panel shows. */
    private val clipListener = ClipboardManager.OnPrimaryClipChangedListener {
        val clip = getSystemService(ClipboardManager::class.java).primaryClip
        if (clip != null && clip.itemCount > 0) {
            val text = clip.getItemAt(0).coerceToText(this)?.toString()
            if (!text.isNullOrEmpty()) scope.launch { clipboardRepository.addText(text) }
        }
    }

    override fun onCreate() {
        super.onCreate()
        Settings.init(this)
        getSystemService(ClipboardManager::class.java).addPrimaryClipChangedListener(clipListener)
    }

    override fun onCreateInputView(): View {
        panels.values.forEach { it.stop() }
        panels.clear()
        visiblePanel = null
        inputViewTheme = currentTheme
        // Inflated in the theme's style, from which the background takes its look.
        val style = (inputViewTheme as? z_2)?.style ?: R.style.KeyboardTheme
        val view = layoutInflater.cloneInContext(ContextThemeWrapper(this, style)).inflate(R.layout.input_view, null)
        mainArea = view.findViewById(R.id.main_keyboard_frame)
        inputViewHeight = ResourceUtils.getKeyboardHeight(resources)
        backgroundView = view.findViewById(R.id.background_keyboard_view)
        mainArea?.setOnTouchListener { area, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) backgroundView?.addTouchEffect(event.x, event.y, area.height.toFloat())
            true
        }
        toolbarController = ToolbarController(this, view, false).also { controller ->
            controller.latinIme = this
            controller.mToolbarView.setListener(this)
            controller.mToolbarSearchView.setListener(this)
            controller.mToolbarClipboard.setListener(this)
            controller.mToolbarSearchView2.setListener(this)
            controller.toggleToolbar(1)
        }
        searchResultView = view.findViewById<SearchResultView>(R.id.search_result_view)?.also {
            it.setKeyboardActionListener(this)
        }
        for ((code, id) in PANELS) {
            val panel = view.findViewById<BaseKeyboardView>(id) ?: continue
            panel.setKeyboardActionListener(this)
            panel.visibility = View.GONE
            panels[code] = panel
        }
        return view
    }

    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        // The settings screens may have changed the preferences since the keyboard was last shown.
        Settings.init(this)
        if (currentTheme !== inputViewTheme || ResourceUtils.getKeyboardHeight(resources) != inputViewHeight) setInputView(onCreateInputView())
        super.onStartInputView(info, restarting)
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        showMainKeyboard()
        super.onFinishInputView(finishingInput)
    }

    override fun onDestroy() {
        getSystemService(ClipboardManager::class.java).removePrimaryClipChangedListener(clipListener)
        scope.cancel()
        panels.values.forEach { it.stop() }
        super.onDestroy()
    }

    /** Shows the panel that [code] opens, in place of the main area and any other panel. */
    fun showPanel(code: Int): Boolean {
        val panel = panels[code] ?: return false
        if (panel === visiblePanel) return true
        panelIndex = 1
        visiblePanel?.hide()
        searchResultView?.visibility = View.GONE
        mainArea?.visibility = View.GONE
        panel.visibility = View.VISIBLE
        panel.onShow()
        visiblePanel = panel
        KeyboardSwitcher.instance.visibleKeyboardView = panel
        showToolbar(panel.getToolbarMode())
        return true
    }

    /** Hides the shown panel and brings back the main area. */
    fun showMainKeyboard() {
        panelIndex = 1
        visiblePanel?.hide()
        visiblePanel = null
        KeyboardSwitcher.instance.visibleKeyboardView = null
        searchResultView?.visibility = View.GONE
        mainArea?.visibility = View.VISIBLE
        toolbarController?.mToolbarView?.setToolbarExpanded(false)
        if (searchConnection == null) showToolbar(1)
    }

    /** Shows the toolbars of [flags] (ToolbarController.toggleToolbar); 8, the search bar, takes the typed text. */
    private fun showToolbar(flags: Int) {
        val controller = toolbarController ?: return
        controller.toggleToolbar(flags)
    }

    /** 0 shows the toolbar's grid of all icons in place of the keys and any panel; 1 brings the keys back. */
    fun switchPanel(index: Int) {
        if (index != 0) return showMainKeyboard()
        showMainKeyboard()
        panelIndex = 0
        toolbarController?.mToolbarView?.setToolbarExpanded(true)
    }

    fun insertText(text: String) {
        val ic = searchConnection ?: currentInputConnection ?: return
        ic.commitText(text, 1)
    }

    fun onBackspace() {
        sendKeyCode(false, CODE_DELETE, -1, -1)
    }

    override fun sendKeyCode(isRepeat: Boolean, code: Int, x: Int, y: Int) {
        when {
            code == CODE_ALPHA_FROM_PANEL -> showMainKeyboard()
            // The GIF key: the GIF panel, and from it (the key again) the search bar; with a search text, what is found.
            code == CODE_SEARCH -> if (searchConnection == null && searchText.isBlank()) {
                if (visiblePanel === panels[code] || !showPanel(code)) showToolbar(8)
            } else showSearchResults()
            code == CODE_SEARCH_BACK -> {
                searchResultView?.visibility = View.GONE
                if (visiblePanel == null) mainArea?.visibility = View.VISIBLE
            }
            code == CODE_DELETE -> {
                val ic = searchConnection ?: currentInputConnection ?: return
                val selected = ic.getSelectedText(0)
                if (selected.isNullOrEmpty()) {
                    ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
                } else {
                    ic.commitText("", 1)
                }
            }
            code > 0 -> insertText(String(Character.toChars(code)))
            else -> showPanel(code)
        }
    }

    fun onSearchTextChanged(text: String) {
        searchText = text
    }

    /** The toolbar's search (and the search field's search action): the GIFs found for the search text. */
    private fun showSearchResults() {
        val results = searchResultView ?: return
        if (searchText.isBlank()) return
        showMainKeyboard()
        mainArea?.visibility = View.GONE
        results.visibility = View.VISIBLE
        results.search(searchText)
    }

    /** The toolbar's shortcut icon: hands over to the next input method, as the voice key does. */
    fun handleToolbarShortcut() {
        switchToNextInputMethod(false)
    }

    /**
     * Sends an image file to the editor with commitContent, through a content URI that this
     * app's file provider serves. Returns false when the editor takes no content of that type.
     */
    fun commitImage(path: String, mimeType: String, file: File): Boolean {
        val ic = currentInputConnection ?: return false
        val editorInfo = currentInputEditorInfo ?: return false
        val accepted = EditorInfoCompat.getContentMimeTypes(editorInfo).any { ClipDescription.compareMimeTypes(mimeType, it) }
        if (!accepted || !File(path).exists()) return false
        // Only files under the folders that res/xml/keyboard_files names are served.
        val uri = try {
            FileProvider.getUriForFile(this, "$packageName.keyboard.files", file)
        } catch (e: IllegalArgumentException) {
            return false
        }
        val info = InputContentInfoCompat(uri, ClipDescription(file.name, arrayOf(mimeType)), null)
        return InputConnectionCompat.commitContent(
            ic, editorInfo, info, InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null
        )
    }

    companion object {
        const val CODE_DELETE = -5
        const val CODE_SEARCH = -11
        const val CODE_ALPHA_FROM_PANEL = -14
        /** The search bar's back: the found GIFs close and the keys show again; the bar stays for a new search. */
        const val CODE_SEARCH_BACK = -18

        /** Key codes of the toolbar icons that open a panel, and that panel's view id. */
        private val PANELS = listOf(
            -22 to R.id.text_art_panel,
            -19 to R.id.clipboard_panel,
            -21 to R.id.sticker_panel,
            CODE_SEARCH to R.id.gif_panel,
        )
    }
}
