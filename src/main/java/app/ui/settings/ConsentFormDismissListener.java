/*
 * Logs a warning with the error code and message when a consent form closes with an error, and
 * does nothing when it closes cleanly.
 */
package app.ui.settings;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Log.w("SettingFragment", formError.getErrorCode() + ": " + formError.getMessage());
        }
    }
}
