package failures

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/**
 * Hands a failed consent-info update on to the consent result callback as a dismissal with that
 * error. kind tells the callers apart; only kind 5 (Home) exists.
 */
class ConsentFailureListener(
    private val callback: ConsentForm.OnConsentFormDismissedListener,
    private val kind: Int
) : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        callback.onConsentFormDismissed(formError)
    }
}
