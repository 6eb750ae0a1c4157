package app.flow

import com.altanix.keyboard.emoji.meme.ui.splash.SplashVM
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Fetches and activates the remote config, reports completion through a
 * [FetchCompleteListener] and keeps the channel open until it is closed.
 */
internal suspend fun ProducerScope<String>.fetchRemoteConfig(splashViewModel: SplashVM) {
    val listener = FetchCompleteListener(this)
    System.currentTimeMillis()
    splashViewModel.firebaseRemoteConfig
        .fetchAndActivate()
        .addOnCompleteListener(listener)
    // Without this the producer would return and close the channel before the fetch completes.
    awaitClose { }
}
