/*
 * Pauses the calling coroutine for timeoutMillis without blocking its thread.
 */
package app.flow

import com.altanix.keyboard.emoji.meme.ui.splash.SplashActivity
import kotlinx.coroutines.delay

/** Suspends for [timeoutMillis]. */
internal suspend fun SplashActivity.splashDelay() {
    delay(timeoutMillis)
}
