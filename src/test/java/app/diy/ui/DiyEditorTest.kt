/*
 * Drives the DIY theme editor end to end under Robolectric: it opens the editor from the home
 * screen's DIY tab, changes the preview and each settings page, saves and applies the theme, then
 * checks that the tab lists it. The helpers form one path. diyTab builds the home activity and
 * selects the tab. editor clicks the tab's action button, builds the started activity from that
 * intent, and waits for the view model's draft before any page is touched. idle and waitFor pump
 * the main looper, since work posted there runs only when pumped. drawnColor reads the pixels a
 * view really draws, so checks see rendered colours, not just model fields.
 */
package app.diy.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.theme.ThemeUtils
import app.theme.BorderKey
import app.theme.ImageValue
import app.theme.KeyRadius
import app.theme.ThemeValues
import app.theme.ValueKey
import app.theme2.LocalThemeId
import com.altanix.keyboard.emoji.meme.App
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.diy.MyTorraZoListFragment
import com.altanix.keyboard.emoji.meme.ui.diy.TorraZoActivity
import com.altanix.keyboard.emoji.meme.ui.main.HomeActivity
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity
import com.android.inputmethod.keyboard.z_2
import com.android.inputmethod.latin.KeyboardHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.java.util.view.TouchEffectPreview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import touch.ButtonTouchEffect
import ui.binding.CheckBoxPairBinding
import ui.binding.RecyclerBinding
import ui.binding.SettingsScrollBinding

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiyEditorTest {

    /**
     * Cast to the app's own App class so the last test can reach its component and read the theme
     * manager's current theme.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * Runs every task already queued on the main looper; Robolectric's paused looper runs posted
     * work only when told to.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls done after each looper pass, up to 500 times with a 10 ms sleep, so it allows at least
     * 5 s of sleeping before it gives up with an AssertionError; it returns at the first pass
     * where done is true.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Home's DIY tab, as the user selects it. */
    private fun diyTab(): Pair<HomeActivity, MyTorraZoListFragment> {
        // setup() takes the activity through create, start and resume, so its fragments and bottom
        // navigation exist before the tab is selected.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        // Setting selectedItemId goes through the same selection listener a tap uses, so the DIY
        // fragment is shown as it is for a user.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.diy_obj
        idle()
        // The list fragment sits one level down, in a child fragment manager of a top-level
        // fragment; single() fails the test if there is none or more than one.
        val tab = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MyTorraZoListFragment>().single()
        return home to tab
    }

    /** The editor as the DIY tab's entry opens it, on its page [page], once its draft is made. */
    private fun editor(page: Int = 0): TorraZoActivity {
        val (home, tab) = diyTab()
        // The action button makes the home activity start the editor; Robolectric only records
        // that intent, so the next line builds the activity from it.
        tab.binding.actionButton.performClick()
        val editor = Robolectric.buildActivity(TorraZoActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Pages read the draft from the view model, so no page is shown until the draft has been
        // created in the background.
        waitFor { editor.viewModel.draft.value != null }
        // false skips the smooth scroll, so the chosen page is current straight after idle() with
        // no animation to wait for.
        editor.binding.pager.setCurrentItem(page, false)
        idle()
        return editor
    }

    /**
     * Returns the one fragment of type T among the activity's fragments; the pager's fragments are
     * found here once their page has been shown.
     */
    private inline fun <reified T : Fragment> TorraZoActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** The colour that [view] draws at (x, y), by default in its middle. */
    private fun drawnColor(view: View, x: Int = view.width / 2, y: Int = view.height / 2): Int {
        // The view must already be laid out: createBitmap throws for a zero width or height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(x, y)
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order, and
     * returns the first match or null.
     */
    private fun <T : View> View.find(type: Class<T>): T? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(type)?.let { return it }
        return null
    }

    /** The save action with [name] typed into its dialog. */
    private fun save(editor: TorraZoActivity, name: String) {
        // Reset first so the wait below and the caller's checks see only a toast from this save,
        // not one left by an earlier call.
        ShadowToast.reset()
        // thirdView of the page content is the save action; it opens a name dialog, taken below as
        // the latest dialog shown.
        editor.binding.pageContent.thirdView.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The name goes into the first EditText found in the dialog's view tree.
        dialog.window!!.decorView.find(EditText::class.java)!!.setText(name)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A refused name shows a toast and keeps the editor open; an accepted one finishes the
        // editor, so either ends the wait.
        waitFor { ShadowToast.getTextOfLatestToast() != null || editor.isFinishing }
    }

    /**
     * Covers the whole user path: a preview tap opens a colour picker, invalid names are refused,
     * and a good name saves, applies and lists the theme, whose cell opens the confirm screen.
     */
    @Test
    fun aThemeMadeFromTheDiyTabPreviewsIsSavedUnderAFreeNameAppliedAndListed() {
        val editor = editor()
        // The keyboard-background guide circle (at the right edge) offers a colour; a preset
        // colour shows on the preview.
        val preview = editor.binding.keyboardView
        // 14 dp in from the right edge, as pixels for the preview's density.
        val x = preview.width - ThemeUtils.dpToPx(14f)
        val y = 0.4935065f * preview.height
        // A DOWN then an UP at one point, 10 ms apart, reaches the preview as a tap.
        preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        preview.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        // The tap opens a list dialog; item 0 of that list opens the colour picker, which is read
        // back below as the latest dialog.
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        idle()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // Preset row 2 is the colour that the pixel check below waits for.
        picker.findViewById<RecyclerView>(R.id.preset_recycler)!!.row(2).performClick()
        picker.findViewById<View>(R.id.ok)!!.performClick()
        // Between the keys (the bottom left corner), the keyboard's background shows it.
        val keyboard = preview.getKeyboardView()
        // Pixel (1, height - 2) is at the bottom left corner, where no key covers the background,
        // so it shows the new background colour.
        waitFor { drawnColor(keyboard, 1, keyboard.height - 2) == 0xFFF44336.toInt() }

        // An empty name and a taken one (the draft's own) are refused.
        save(editor, " ")
        // A name of one space is refused as empty, so blank names count as empty.
        assertEquals(editor.getString(R.string.diy_name_empty), ShadowToast.getTextOfLatestToast())
        // The draft is named "Untitled" and the name check ignores case, so "untitled" is refused
        // as already taken.
        save(editor, "untitled")
        assertEquals(editor.getString(R.string.diy_name_taken), ShadowToast.getTextOfLatestToast())
        // Neither refused save may close the editor.
        assertFalse(editor.isFinishing)

        save(editor, "Sunset")
        // An accepted name saves the theme and finishes the editor.
        assertTrue(editor.isFinishing)
        // It is the keyboard's theme: the keyboard's background takes its colour.
        assertEquals("Sunset", (app.component.singletonComponent.themeManagerProvider.get().currentTheme() as z_2).themeName)
        // The keyboard's background view is measured and laid out by hand (width 1080 exactly,
        // height as it wants), because nothing lays it out in the test.
        val background = KeyboardHost().ime.backgroundView!!
        background.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        background.layout(0, 0, background.measuredWidth, background.measuredHeight)
        assertEquals(0xFFF44336.toInt(), drawnColor(background))

        // The DIY tab lists it; a tap opens it on the theme confirm screen.
        val (home, tab) = diyTab()
        // The tab's list fills in the background, so this waits until the one saved theme appears.
        waitFor { tab.binding.list.adapter!!.itemCount == 1 }
        // With one theme listed, the footer is hidden.
        assertEquals(View.GONE, tab.binding.footerContent.root.visibility)
        // Its cell shows the preview the editor saved.
        waitFor { tab.binding.list.row(0).findViewById<ImageView>(R.id.theme_preview).drawable != null }
        // A cell tap starts the confirm screen, read from the intents the home activity recorded.
        tab.binding.list.row(0).performClick()
        val confirm = shadowOf(home).nextStartedActivity
        assertEquals(SetQuanoDorActivity::class.java.name, confirm.component!!.className)
        // The intent carries the saved theme's id under "theme_id": the draft's customId paired
        // with 23L.
        assertEquals(LocalThemeId(23L, editor.viewModel.draft.value!!.customId), confirm.getParcelableExtra<LocalThemeId>("theme_id"))
    }

    /**
     * Measures the list at exactly 1080 x 400 and lays it out so that view holders are bound; a
     * position outside that area has no holder and the !! fails the test.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 400)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * On the shape page: a shape row sets the key corner radius, the three check boxes set the
     * shadow and the two border flags, the seek bar sets the stroke width only on user input, and
     * the colour picker sets the border colour.
     */
    @Test
    fun shapeChoicesChangeTheModelAndThePage() {
        // Page 0 is the key shape page.
        val editor = editor(0)
        val fragment = editor.page<KeyShapeFragment>()
        val vm = editor.viewModel
        val binding = fragment.binding as SettingsScrollBinding

        // A shape tap sets the corner radius; its row shows as selected.
        binding.list.row(1).performClick()
        idle()
        assertEquals(KeyRadius(2), vm.currentThemeState!!.buttonRadius)
        assertTrue(binding.list.row(1).isSelected)
        assertFalse(binding.list.row(3).isSelected)

        // Each box sets the value it shows: C the shadow, B the letter-key border, A the function-key border.
        assertTrue(binding.checkBoxC.isChecked)
        binding.checkBoxC.performClick()
        binding.checkBoxB.performClick()
        binding.checkBoxA.performClick()
        idle()
        val state = vm.currentThemeState!!
        assertFalse(state.buttonShadow)
        assertTrue(state.keyBorder.normalKey)
        assertTrue(state.keyBorder.functionKey)
        assertFalse(binding.checkBoxC.isChecked)
        // The radius set earlier survives the box changes.
        assertEquals(KeyRadius(2), state.buttonRadius)

        // The width bar spans the thin to the thick stroke; only the user's moves change it.
        val width = vm.currentThemeState!!.keyBorder.strokePx
        // Setting progress in code is not a user move, so the model's stroke width must stay the
        // same.
        binding.seekBar.progress = 99
        idle()
        assertEquals(width, vm.currentThemeState!!.keyBorder.strokePx, 0.01f)
        // A DPAD_RIGHT key press moves the bar as the user would, and the model then takes
        // BorderKey.thickStroke.
        binding.seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        idle()
        assertEquals(BorderKey.thickStroke, vm.currentThemeState!!.keyBorder.strokePx, 0.01f)

        // The colour button opens the picker; a preset and OK make it the border colour.
        binding.footerContent.root.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val presets = dialog.findViewById<RecyclerView>(R.id.preset_recycler)!!
        presets.row(2).performClick()
        dialog.findViewById<View>(R.id.ok)!!.performClick()
        idle()
        assertEquals(0xFFF44336.toInt(), vm.currentThemeState!!.keyBorder.color)
        // OK applies the preset and also closes the picker.
        assertFalse(dialog.isShowing)
    }

    /**
     * On the effect page, each ButtonTouchEffect value has one row, and a tap on a row selects
     * that effect, marks the row and starts its preview.
     */
    @Test
    fun effectChoiceChangesTheModelAndThePreview() {
        // Page 1 is the key effect page.
        val editor = editor(1)
        val fragment = editor.page<KeyEffectFragment>()
        val vm = editor.viewModel
        val list = (fragment.binding as RecyclerBinding).list
        assertEquals(ButtonTouchEffect.values().size, list.adapter!!.itemCount)

        // Row 3 is ButtonTouchEffect.Burst.
        list.row(3).performClick()
        idle()
        assertEquals(ButtonTouchEffect.Burst, vm.currentThemeState!!.buttonTouchEffect)
        val row = list.row(3)
        assertTrue(row.isSelected)
        // The selected row's effect preview is running.
        assertTrue(row.findViewById<TouchEffectPreview>(R.id.diy_effect_preview).active)
        assertFalse(list.row(1).isSelected)
    }

    /**
     * On the background page, the check-box pair shows only when the keyboard background is an
     * image, and each box sets one flag of that ImageValue.
     */
    @Test
    fun backgroundSwitchesActOnAnImageBackground() {
        // Page 2 is the key background page.
        val editor = editor(2)
        val fragment = editor.page<KeyBackgroundFragment>()
        val vm = editor.viewModel
        val binding = fragment.binding as CheckBoxPairBinding
        // No picture yet: nothing to blur or dim.
        assertFalse(binding.root.visibility == View.VISIBLE)

        // A small file in the cache dir gives the image a real file Uri; both flags start false.
        val picture = ImageValue(Uri.fromFile(java.io.File(app.cacheDir, "pic.jpg").apply { writeText("jpeg") }), false, false)
        val values = LinkedHashMap<Any?, Any?>()
        values[ValueKey.KeyboardBackground] = picture
        // Gives the view model a copy of the current state built around the new value map, as the
        // editor would after a picture is chosen.
        vm.updateTheme(ThemeValues.`copy$default`(vm.currentThemeState!!, values, null, false, null, null, 30))
        idle()
        assertTrue(binding.root.visibility == View.VISIBLE)

        binding.firstCheckBox.performClick()
        idle()
        // The first box sets the image's first flag and keeps the same Uri.
        assertEquals(ImageValue(picture.fileUri, true, false), vm.currentThemeState!!.valueMap[ValueKey.KeyboardBackground])
        binding.secondCheckBox.performClick()
        idle()
        // The second box sets the second flag and keeps the first.
        assertEquals(ImageValue(picture.fileUri, true, true), vm.currentThemeState!!.valueMap[ValueKey.KeyboardBackground])
        assertTrue(binding.firstCheckBox.isChecked && binding.secondCheckBox.isChecked)
    }
}
