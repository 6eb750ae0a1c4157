/*
 * Logs the installer package as an analytics event at most once per preference store, then signals
 * completion to the collector. The has_log_install_source flag is read before logging and set
 * afterwards with apply, so later runs skip the event.
 */
package app.flow

import analytics.KeyValuePair
import android.os.Bundle
import app.keyboard.theme.ThemeUtils
import com.altanix.keyboard.emoji.meme.ui.splash.SplashActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs the "installed_source" analytics event once, remembers that in the
 * preferences, then emits true.
 */
internal suspend fun FlowCollector<Boolean>.logInstallSource(splashActivity: SplashActivity) {
    val sourceId = ThemeUtils.getInstallerPackage(splashActivity)

    val prefs = splashActivity.sharePrefs
    if (!prefs.getBoolean("has_log_install_source", false)) {
        val analyticsHelper = splashActivity.analyticsHelper
        val params = listOf(KeyValuePair("item", sourceId.toString()))
        val bundle = Bundle()
        for (param in params) {
            if (param is KeyValuePair) {
                // Event parameter names are cut to 40 characters
                bundle.putString(param.key.take(40), param.value)
            }
        }
        analyticsHelper.firebaseAnalytics.logEvent("installed_source", bundle)
        splashActivity.sharePrefs
            .edit()
            .putBoolean("has_log_install_source", true)
            .apply()
    }

    // Emitted on every call, including runs where the event was already logged.
    this.emit(true)
}
