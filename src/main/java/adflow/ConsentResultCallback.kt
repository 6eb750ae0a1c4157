package adflow

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/**
 * Ends the consent step: logs a form error, starts the ads once they may be requested, then runs
 * onDone (with null). kind tells the callers apart; only kind 1 (Home) exists.
 */
class ConsentResultCallback(
    private val adManager: AdManager,
    private val activity: ComponentActivity,
    private val onDone: (Any?) -> Any?,
    private val kind: Int
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) {
            Log.w("ConsentManager", "${formError.errorCode}: ${formError.message}")
        }
        if (adManager.consentManager.consentInformation.canRequestAds()) {
            adManager.loadAds(activity.lifecycleScope)
        }
        onDone(null)
    }
}
