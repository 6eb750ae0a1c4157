/*
 * Drives CustomInputStyleSettingsFragment through adding, editing and removing one custom input
 * style, checking the stored preference string after each step. A test Application supplies the
 * fragment's injector, which gives the fragment the app's default SharedPreferences, the same file
 * the test reads. Each dialog step is followed by idling the main looper, and the dialog fragment
 * is looked up again by tag each time it is needed.
 */
package com.android.inputmethod.latin.settings

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.altanix.keyboard.emoji.meme.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An application whose component injects only the custom input style screen. */
class CustomInputStyleTestApp : Application(), Qa.b_2 {
    /**
     * The injector only sets fragment.prefs, so the fragment and the test share one preferences
     * file.
     */
    override fun b(): Any = object : CustomInputStyleSettingsFragment_GeneratedInjector {
        override fun injectCustomInputStyleSettingsFragment(fragment: CustomInputStyleSettingsFragment) {
            fragment.prefs = PreferenceManager.getDefaultSharedPreferences(this@CustomInputStyleTestApp)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = CustomInputStyleTestApp::class)
class CustomInputStyleSettingsFragmentTest {

    /**
     * Runs every task queued on the main looper, so posted dialog and fragment work finishes
     * before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Selects the first adapter item whose text equals the argument; first throws
     * NoSuchElementException when none matches.
     */
    private fun Spinner.choose(text: String) {
        setSelection((0 until adapter.count).first { adapter.getItem(it).toString() == text })
    }

    @Test
    fun customStyleAddedEditedAndRemoved() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() so the activity is created with an AppCompat theme,
        // which AppCompatActivity requires.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = CustomInputStyleSettingsFragment()
        // commitNow attaches the fragment at once, so preferenceScreen exists when the style is
        // added below.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "CustomInputStyleSettingsFragment").commitNow()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)

        // Looked up on every use rather than cached, because each open shows its own dialog
        // fragment.
        fun dialog() = activity.supportFragmentManager
            .findFragmentByTag("CustomInputStyleFragmentPreference") as CustomInputStyleFragmentPreference

        // Add: a new entry whose dialog saves French with AZERTY.
        val style = CustomInputStylePreferenceCompat(activity, null, fragment)
        fragment.preferenceScreen.addPreference(style)
        fragment.onDisplayPreferenceDialog(style)
        // The flag is set before the looper is idled and before the positive button is pressed.
        fragment.isAddingNewSubtype = true
        idle()
        dialog().localeSpinner.choose("French (France)")
        dialog().layoutSpinner.choose("AZERTY")
        (dialog().dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The stored form is locale and layout joined by ":", as in "fr_FR:azerty".
        assertEquals("fr_FR:azerty", prefs.getString(Settings.PREF_CUSTOM_INPUT_STYLES, null))
        assertEquals("French (France) (AZERTY)", style.title.toString())

        // Edit: the dialog opens on the style's locale and layout; the layout becomes QWERTZ.
        style.performClick()
        idle()
        assertEquals("French (France)", dialog().localeSpinner.selectedItem.toString())
        assertEquals("AZERTY", dialog().layoutSpinner.selectedItem.toString())
        dialog().layoutSpinner.choose("QWERTZ")
        (dialog().dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The edit replaces the single entry rather than adding a second one.
        assertEquals("fr_FR:qwertz", prefs.getString(Settings.PREF_CUSTOM_INPUT_STYLES, null))

        // Remove.
        style.performClick()
        idle()
        (dialog().dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // After the negative button, the preference holds "" and the screen has no preferences
        // left.
        assertEquals("", prefs.getString(Settings.PREF_CUSTOM_INPUT_STYLES, null))
        assertEquals(0, fragment.preferenceScreen.preferenceCount)
    }
}
