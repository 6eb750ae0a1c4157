package app.diy.ui

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.di.ComponentImpl
import app.di.SingletonComponentImpl
import app.theme.BorderKey
import app.theme.ImageValue
import app.theme.KeyRadius
import app.theme.ThemeValues
import app.theme.ValueKey
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.diy.TorraZoVM
import com.java.util.view.TouchEffectPreview
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import touch.ButtonTouchEffect
import ui.binding.CheckBoxPairBinding
import ui.binding.RecyclerBinding
import ui.binding.SettingsScrollBinding

/** The application's wiring as the lead sets it up: one component injecting and building view models. */
class DiyTestApp : Application(), Qa.b_2 {
    private val component by lazy { ComponentImpl(SingletonComponentImpl(this)) }
    override fun b(): Any = component
}

/** Test host of the DIY pages: a Hilt activity, whose view models come from the component. */
class DiyHostActivity : AppCompatActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = DiyTestApp::class)
class DiyEditorTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun host(fragment: Fragment): Pair<DiyHostActivity, TorraZoVM> {
        val controller = Robolectric.buildActivity(DiyHostActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity to ViewModelProvider(activity)[TorraZoVM::class.java]
    }

    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 400)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun shapeChoicesChangeTheModelAndThePage() {
        val fragment = KeyShapeFragment()
        val (_, vm) = host(fragment)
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
        assertEquals(KeyRadius(2), state.buttonRadius)

        // The width bar spans the thin to the thick stroke.
        binding.seekBar.progress = 100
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
        assertFalse(dialog.isShowing)
    }

    @Test
    fun guideOverlayReportsTheTappedValue() {
        val context = Robolectric.buildActivity(DiyHostActivity::class.java).setup().get()
        val overlay = com.android.diy.DIYGuideOverlayView(context, null)
        overlay.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        overlay.layout(0, 0, 1000, 400)
        val picked = mutableListOf<ValueKey>()
        overlay.setOnGuideButtonClick { key, _ -> picked += key }
        // The keyboard-background guide runs right to the edge; its circle sits one radius and a
        // gap inside it.
        val x = 1000 - app.keyboard.theme.ThemeUtils.dpToPx(14f)
        val y = 0.4935065f * 400
        overlay.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        overlay.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0))
        assertEquals(listOf(ValueKey.KeyboardBackground), picked)
    }

    @Test
    fun effectChoiceChangesTheModelAndThePreview() {
        val fragment = KeyEffectFragment()
        val (_, vm) = host(fragment)
        val list = (fragment.binding as RecyclerBinding).list
        assertEquals(ButtonTouchEffect.values().size, list.adapter!!.itemCount)

        list.row(3).performClick()
        idle()
        assertEquals(ButtonTouchEffect.Burst, vm.currentThemeState!!.buttonTouchEffect)
        val row = list.row(3)
        assertTrue(row.isSelected)
        assertTrue(row.findViewById<TouchEffectPreview>(R.id.diy_effect_preview).active)
        assertFalse(list.row(1).isSelected)
    }

    @Test
    fun backgroundSwitchesActOnAnImageBackground() {
        val fragment = KeyBackgroundFragment()
        val (_, vm) = host(fragment)
        val binding = fragment.binding as CheckBoxPairBinding
        // No picture yet: nothing to blur or dim.
        assertFalse(binding.root.visibility == View.VISIBLE)

        val picture = ImageValue(Uri.parse("file:///pic.jpg"), false, false)
        val values = LinkedHashMap<Any?, Any?>()
        values[ValueKey.KeyboardBackground] = picture
        vm.updateTheme(ThemeValues.`copy$default`(vm.currentThemeState!!, values, null, false, null, null, 30))
        idle()
        assertTrue(binding.root.visibility == View.VISIBLE)

        binding.firstCheckBox.performClick()
        idle()
        assertEquals(ImageValue(picture.fileUri, true, false), vm.currentThemeState!!.valueMap[ValueKey.KeyboardBackground])
        binding.secondCheckBox.performClick()
        idle()
        assertEquals(ImageValue(picture.fileUri, true, true), vm.currentThemeState!!.valueMap[ValueKey.KeyboardBackground])
        assertTrue(binding.firstCheckBox.isChecked && binding.secondCheckBox.isChecked)
    }
}
