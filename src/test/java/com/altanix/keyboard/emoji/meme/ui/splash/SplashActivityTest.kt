/*
 * Launches SplashActivity with an intent extra and checks where it goes once it finishes. It
 * either opens SetupWizardActivity carrying the deep_link extra or, with
 * request_return_after_done, starts nothing. launch() keeps stepping the main looper until the
 * splash finishes, so each test reads the outcome after the splash has decided.
 */
package com.altanix.keyboard.emoji.meme.ui.splash

import android.content.Intent
import android.os.Looper
import com.altanix.keyboard.emoji.meme.ui.setup.SetupWizardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun launch(intent: Intent): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // The remote config activates at once here; the wait is bounded by 10 s anyway.
        val deadline = System.currentTimeMillis() + 5000
        // Each pass advances the looper clock by 100 ms and sleeps 10 ms of real time. The loop
        // stops when the activity finishes or 5 s of real time pass, and on a timeout the activity
        // is still unfinished when the assertions check it.
        while (!splash.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return splash
    }

    @Test
    fun splashOpensTheSetupWizardWithTheDeepLink() {
        val app = RuntimeEnvironment.getApplication()
        val splash = launch(Intent(app, SplashActivity::class.java).putExtra("deep_link", "home_sticker"))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(SetupWizardActivity::class.java.name, next.component!!.className)
        assertEquals("home_sticker", next.getStringExtra("deep_link"))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun returnAfterDoneOnlyClosesTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        val splash = launch(Intent(app, SplashActivity::class.java).putExtra("request_return_after_done", true))
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
