package app.flow

import com.altanix.keyboard.emoji.meme.ui.splash.SplashActivity
import kotlinx.coroutines.delay

/** Waits for what remains of [pollIntervalMillis] since [startTime], then navigates on. */
internal suspend fun SplashActivity.minSplashDuration(startTime: Long) {
    // E.g. interval 2000, elapsed 500: waits 1500; a non-positive delay returns immediately.
    delay(pollIntervalMillis - (System.currentTimeMillis() - startTime))
    SplashActivity.navigateToSetup(this)
}
