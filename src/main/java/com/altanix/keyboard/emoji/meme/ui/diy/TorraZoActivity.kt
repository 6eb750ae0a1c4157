/*
 * Hosts the DIY theme editor: a live keyboard preview above a pager of four editing fragments,
 * with a tab strip kept in step with it. On first creation it starts a draft in TorraZoVM. Each
 * change to themeValues redraws the guide overlay and applies the values to the preview keyboard,
 * which is themed and set up only once. Tapping a guide circle opens a colour picker, or for the
 * keyboard background a choice between a colour and a gallery picture. The result becomes a new
 * ThemeValues handed to updateTheme. Saving asks for a name, checks it in a coroutine, then saves
 * and applies the theme and closes the activity.
 */
package com.altanix.keyboard.emoji.meme.ui.diy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseBindingActivity
import app.colorpicker.ColorPickerDialog
import app.diy.ui.KeyBackgroundFragment
import app.diy.ui.KeyEffectFragment
import app.diy.ui.KeyPreviewFragment
import app.diy.ui.KeyShapeFragment
import app.theme.ColorValue
import app.theme.ThemeValues
import app.theme.ValueKey
import app.theme5.ThemeManager
import app.theme5.ThemeRepositoryImpl
import com.altanix.keyboard.emoji.meme.R
import com.android.diy.DIYGuideOverlayView
import com.android.inputmethod.keyboard.B_2
import com.android.inputmethod.latin.settings.Settings
import component.ComponentProvider
import componentmanager.ActivityComponentHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import include.ThemeTouchItemBinding
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import androidx.viewpager2.widget.ViewPager2
import ui.binding.KeyboardPagerBinding
import themestyle.ThemeStyles
import javax.inject.Inject

/**
 * The DIY editor: it starts a draft, shows the edited values on its preview, pages through the
 * editor's pages (keys, effect, background, preview) under a tab strip, and saves the theme under a
 * free name, then applies it.
 */
class TorraZoActivity : BaseBindingActivity<KeyboardPagerBinding>(), ComponentProvider {

    val viewModel: TorraZoVM by viewModels()

    @Inject
    lateinit var themeRepository: ThemeRepositoryImpl

    @Inject
    lateinit var themeManager: ThemeManager

    /**
     * Built on first use, which happens when injection first asks generatedComponent for the
     * component.
     */
    private val component by lazy { ActivityComponentHolder(this) }
    /**
     * Makes injection run at most once for this instance.
     */
    private var injected = false
    private var keyboardShown = false

    /**
     * Tab title and fragment constructor for each page, in display order. The pager and the tab
     * strip both index this list, so a page and its title share a position.
     */
    private val pages = listOf(
        R.string.diy_tab_shape to ::KeyShapeFragment,
        R.string.diy_tab_effect to ::KeyEffectFragment,
        R.string.diy_tab_background to ::KeyBackgroundFragment,
        R.string.diy_tab_preview to ::KeyPreviewFragment
    )

    /** A gallery picture becomes the draft's keyboard background. */
    private val pictureLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.importBackground(uri)
    }

    init {
        // The context-available callback runs inside super.onCreate, so the @Inject fields are set
        // before the rest of onCreate or any click uses them.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as TorraZoActivity_GeneratedInjector).injectTorraZoActivity(this)
            }
        }
    }

    override fun generatedComponent(): Any = component.generatedComponent()

    /**
     * Wraps super.d() in Hilt's activity factory.
     */
    override fun d(): ViewModelProvider.Factory = DefaultViewModelFactories.getActivityFactory(this, super.d())

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> KeyboardPagerBinding = { inflater, _, _ ->
        val root = inflater.inflate(R.layout.activity_diy, null, false) as LinearLayoutCompat
        KeyboardPagerBinding(
            root,
            ThemeTouchItemBinding.bind(root.findViewById(R.id.diy_editor_header)),
            root.findViewById(R.id.diy_keyboard_view),
            root.findViewById(R.id.diy_indicator),
            root.findViewById(R.id.diy_pager)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives configuration changes, so a recreated activity keeps its draft
        // instead of starting a new one.
        if (viewModel.draft.value == null) viewModel.createDraft()

        with(binding.pageContent) {
            tvTitle.setText(R.string.tab_diy)
            ivLeft.visibility = View.VISIBLE
            ivLeft.setOnClickListener { finish() }
            thirdView.visibility = View.VISIBLE
            thirdView.setImageResource(android.R.drawable.ic_menu_save)
            thirdView.contentDescription = getString(R.string.diy_save)
            thirdView.setOnClickListener { askName() }
        }

        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            // A new fragment on each call; FragmentStateAdapter keeps and restores the fragments
            // it creates.
            override fun createFragment(position: Int): Fragment = pages[position].second()
        }
        val navigator = CommonNavigator(this)
        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount() = pages.size
            // No indicator line is drawn; only the title colours mark the selected tab.
            override fun getIndicator(context: Context): IPagerIndicator? = null
            override fun getTitleView(context: Context, index: Int): IPagerTitleView = SimplePagerTitleView(context).apply {
                setNormalColor(0xFF757575.toInt())
                setSelectedColor(getColor(R.color.diy_guide))
                setText(pages[index].first)
                // A title tap moves the pager, and the page callback below then moves the strip.
                setOnClickListener { binding.pager.currentItem = index }
            }
        })
        binding.indicator.setNavigator(navigator)
        // Forwards each pager event to the tab strip, so the strip follows swipes as well as title
        // taps.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

            override fun onPageSelected(position: Int) = binding.indicator.onPageSelected(position)

            override fun onPageScrollStateChanged(state: Int) = binding.indicator.onPageScrollStateChanged(state)
        })

        binding.keyboardView.setOnGuideButtonClick { key, values -> pickValue(key, values) }
        // LiveData also delivers its current value once this activity is started, so the draft's
        // preview is drawn without waiting for an edit.
        viewModel.themeValues.observe(this, ::showPreview)
    }

    /** A guide circle picks its key's colour; the keyboard background takes a colour or a picture. */
    private fun pickValue(key: ValueKey, values: ThemeValues) {
        // Only the keyboard background offers a picture. In the choice dialog, which 0 is the
        // first item, colour, and any other index opens the gallery.
        if (key == ValueKey.KeyboardBackground) {
            AlertDialog.Builder(this)
                .setItems(arrayOf(getString(R.string.diy_background_colour), getString(R.string.diy_background_picture))) { _, which ->
                    if (which == 0) pickColour(key, values) else pictureLauncher.launch("image/*")
                }
                .show()
        } else {
            pickColour(key, values)
        }
    }

    private fun pickColour(key: ValueKey, values: ThemeValues) {
        val picker = ColorPickerDialog(this)
        // Starts from the key's current colour, or from opaque white when the key holds no
        // ColorValue.
        picker.setColor((values.valueMap[key] as? ColorValue)?.color ?: 0xFFFFFFFF.toInt(), false)
        // Copies the state's map instead of editing it, puts the new colour under the key, and
        // passes a copy of the state with that map to updateTheme. The mask 30 is binary 11110:
        // only the first argument, the map, is taken, and the other four fields keep the state's
        // values. currentThemeState must be non-null when a colour is chosen, or the !! throws.
        picker.colorListener = { color ->
            val state = viewModel.currentThemeState!!
            val map = LinkedHashMap<Any?, Any?>(state.valueMap)
            map[key] = ColorValue(color)
            viewModel.updateTheme(ThemeValues.`copy$default`(state, map, null, false, null, null, 30))
        }
        picker.show()
    }

    /** The edited values on the preview: the guide circles' colours and the keyboard's background and effect. */
    private fun showPreview(values: ThemeValues) {
        binding.keyboardView.findViewById<DIYGuideOverlayView>(R.id.guideView).apply {
            diyValue = values
            // Setting diyValue alone does not repaint, so the overlay is invalidated to redraw
            // with the new colours.
            invalidate()
        }
        val keyboard = binding.keyboardView.getKeyboardView()
        // The base theme and layout are applied only for the first values. Later calls only lay
        // the edited values over the keyboard already built.
        if (!keyboardShown) {
            keyboardShown = true
            // The keyboard in the theme applied now, or in the default preset's style before any.
            val theme = runCatching { themeManager.currentTheme() }.getOrElse { B_2(8, ThemeStyles.styleFor(8), "") }
            keyboard.applyKeyboardTheme(theme)
            keyboard.setupKeyboard(EditorInfo(), Settings.getInstance().current)
            keyboard.enableWrapContentHeight()
        }
        // Runs on every call, including the first, and always after the base theme, so the edits
        // sit on top of it.
        keyboard.applyDiyValues(values)
    }

    /** Asks for the theme's name; an empty or a taken one is refused and the dialog stays. */
    private fun askName() {
        val field = AppCompatEditText(this)
        field.setHint(R.string.diy_name_hint)
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.diy_save)
            .setView(field)
            .setPositiveButton(R.string.diy_picker_ok, null)
            .setNegativeButton(R.string.diy_picker_cancel, null)
            .show()
        // A listener given to the builder would always close the dialog. Replacing the button's
        // listener after show() keeps the dialog open until the name passes.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // Trimmed first, so a name made only of spaces counts as empty and is refused.
            val name = field.text.toString().trim()
            // Disabled while the check runs so repeated taps cannot start overlapping saves; it is
            // enabled again on refusal.
            it.isEnabled = false
            lifecycleScope.launch {
                val refusal = when {
                    name.isEmpty() -> R.string.diy_name_empty
                    !viewModel.isNameFree(name) -> R.string.diy_name_taken
                    else -> null
                }
                if (refusal != null) {
                    Toast.makeText(this@TorraZoActivity, refusal, Toast.LENGTH_SHORT).show()
                    it.isEnabled = true
                    return@launch
                }
                // The dialog closes before saving. finish only follows once saveAndApply returns,
                // so the theme is stored and applied before the activity closes.
                dialog.dismiss()
                // The preview bitmap is captured at save time, so it shows the keyboard as last
                // edited.
                viewModel.saveAndApply(themeRepository, themeManager, name, binding.keyboardView.captureBitmap())
                finish()
            }
        }
    }
}
