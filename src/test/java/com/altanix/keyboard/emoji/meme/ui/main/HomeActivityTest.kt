/*
 * Launches HomeActivity under Robolectric and checks its bottom navigation and the rate dialog
 * shown at start-up. home() builds the activity with an optional deep_link extra and idles the
 * main looper so fragment transactions and navigation finish. Each tab hosts its own navigation
 * host fragment, tagged by its position in the menu. Only one host is added and attached at a
 * time.
 */
package com.altanix.keyboard.emoji.meme.ui.main

import android.content.Intent
import android.os.Looper
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.NavHostFragment
import com.altanix.keyboard.emoji.meme.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun home(deepLink: String? = null): HomeActivity {
        val intent = Intent(app, HomeActivity::class.java)
        if (deepLink != null) intent.putExtra("deep_link", deepLink)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // setup() takes the activity through create, start and resume; idling afterwards runs the
        // fragment commits and navigation posted during those steps.
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    /**
     * single() fails if no host or more than one is attached, so this also checks that switching
     * tabs detaches the previous host.
     */
    private fun shownHost(home: HomeActivity) =
        home.supportFragmentManager.fragments.single { it.isAdded && !it.isDetached }

    @Test
    fun deepLinkOpensTheStickerTabAndEachTabCanBeSelectedAndReselected() {
        val home = home(app.getString(R.string.home_sticker))
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals(R.id.sticker_obj, nav.selectedItemId)
        for (tab in listOf(R.id.theme_obj, R.id.diy_obj, R.id.emoji_obj, R.id.setting_obj, R.id.sticker_obj)) {
            nav.selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(tab, nav.selectedItemId)
            // Tags follow the menu order theme, sticker, diy, emoji, setting, not the loop order:
            // selecting diy_obj expects bottomNavigation#2.
            assertEquals("bottomNavigation#" + listOf(R.id.theme_obj, R.id.sticker_obj, R.id.diy_obj, R.id.emoji_obj, R.id.setting_obj).indexOf(tab), shownHost(home).tag)
            // Reselecting the tab keeps it on its first screen.
            nav.selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
            val controller = (shownHost(home) as NavHostFragment).navController
            // After the reselect, the tab's controller is back on its graph's start destination.
            assertEquals(controller.graph.findStartDestination().id, controller.currentDestination!!.id)
        }
    }

    @Test
    fun rateDialogAfterTwoDaysAndTenLaunches() {
        // The same named preferences file the activity reads for its launch counters.
        val prefs = app.getSharedPreferences("com.example.keyboard.emoji.meme", 0)
        // A stored count of 9 makes this launch the tenth, and the first launch is set three days
        // back, past the two days in the test name.
        prefs.edit().putInt("prefs_launch_count", 9)
            .putLong("prefs_first_launch_time", System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000).apply()
        val home = home()
        // Only the presence of the dialog under its tag is checked, not its contents.
        assertTrue(home.supportFragmentManager.findFragmentByTag("RateFragmentDialog") != null)
    }
}
