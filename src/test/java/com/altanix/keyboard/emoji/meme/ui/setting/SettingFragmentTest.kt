/*
 * Gives the settings tests an application, a way to host the settings navigation graph, and checks
 * of the main settings screen. hostSettingGraph themes and creates a HiltHostActivity, adds a
 * NavHostFragment for nav_graph_setting as the primary navigation fragment, and idles the main
 * looper. After that, the graph's start destination can be read through
 * childFragmentManager.primaryNavigationFragment. The tests click binding rows and read the effect
 * from default shared preferences, the row's views, or the intents the shadow activity recorded.
 */
package com.altanix.keyboard.emoji.meme.ui.setting

import android.app.Application
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.diy.ui.HiltHostActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import app.di.ComponentImpl
import app.di.SingletonComponentImpl
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.setting.fragment.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An application whose component is the program's own (app.di). */
class SettingsTestApp : Application(), Qa.b_2 {
    /**
     * Built once, on the first call to b(), from this application.
     */
    private val component by lazy { ComponentImpl(SingletonComponentImpl(this)) }
    override fun b(): Any = component
}

/** Hosts the settings tab's graph in a test activity, as the home screen's tab does. */
fun hostSettingGraph(controller: ActivityController<HiltHostActivity> = Robolectric.buildActivity(HiltHostActivity::class.java)): Pair<AppCompatActivity, NavHostFragment> {
    // The theme is applied before setup() runs onCreate, so views inflated then resolve AppTheme's
    // attributes.
    controller.get().setTheme(R.style.AppTheme)
    val activity = controller.setup().get()
    val host = NavHostFragment.create(R.navigation.nav_graph_setting)
    // commitNow adds the host synchronously, and making it primary lets callers reach the current
    // destination through primaryNavigationFragment.
    activity.supportFragmentManager.beginTransaction()
        .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
    // Runs the navigation work the commit queued, so the start destination exists on return.
    shadowOf(Looper.getMainLooper()).idle()
    return activity to host
}

@RunWith(RobolectricTestRunner::class)
@Config(application = SettingsTestApp::class)
class SettingFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Throws ClassCastException if the current destination is not the settings screen.
     */
    private fun settingFragment(host: NavHostFragment) =
        host.childFragmentManager.primaryNavigationFragment as SettingFragment

    @Test
    fun toggleWritesItsPreference() {
        val (activity, host) = hostSettingGraph()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        val binding = settingFragment(host).binding
        // Vibrate starts off; a tap on its row turns it on and the switch follows the stored value.
        assertFalse(binding.itemFourteenth.getChecked())
        binding.itemFourteenth.performClick()
        idle()
        assertTrue(prefs.getBoolean("vibrate_on", false))
        assertTrue(binding.itemFourteenth.getChecked())
        // Suggestions start on; a tap turns them off.
        binding.itemTenth.performClick()
        idle()
        assertFalse(prefs.getBoolean("show_suggestions", true))
        // Each row's icon keeps its own background colour beside the category rows.
        val icon = (binding.itemTenth.getChildAt(0) as ViewGroup).getChildAt(0)
        // The icon is the first child of the row's first child, and its GradientDrawable colour is
        // compared through the ColorStateList's default colour.
        assertEquals(activity.getColor(R.color.black_252525), (icon.background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun rowOpensItsIntent() {
        val (activity, host) = hostSettingGraph()
        settingFragment(host).binding.categoryFourth.performClick()
        // The click starts the activity directly, so the shadow's recorded intent is read without
        // an idle first.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(activity.getString(R.string.privacy_policy), started.dataString)
    }
}
