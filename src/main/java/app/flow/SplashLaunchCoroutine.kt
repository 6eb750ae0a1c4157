/*
 * Feeds each emitted Boolean to a SplashFlowCollector built from startTime and the activity,
 * suspending until completion.
 */
package app.flow

import com.altanix.keyboard.emoji.meme.ui.splash.SplashActivity
import kotlinx.coroutines.flow.Flow

/** Collects this flow into a [SplashFlowCollector]. */
internal suspend fun Flow<Boolean>.launchSplash(startTime: Long, splashActivity: SplashActivity) {
    this.collect(
        SplashFlowCollector(startTime, splashActivity)
    )
}
