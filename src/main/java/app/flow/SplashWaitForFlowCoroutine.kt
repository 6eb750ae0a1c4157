package app.flow

import androidx.lifecycle.h0_2
import com.altanix.keyboard.emoji.meme.ui.splash.SplashActivity
import kotlinx.coroutines.flow.Flow

/** Runs [launchSplash] for this flow bound to the lifecycle of [lifecycleOwner]. */
internal suspend fun Flow<Boolean>.waitForFlow(
    lifecycleOwner: SplashActivity,
    startTime: Long,
    splashActivity: SplashActivity
) {
    h0_2.m(lifecycleOwner) {
        // Both parameters are SplashActivity; only splashActivity reaches the collector.
        this@waitForFlow.launchSplash(startTime, splashActivity)
    }
}
