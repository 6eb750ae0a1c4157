// Stand-in for Google's User Messaging Platform (com.google.android.ump.ConsentForm), which is not served.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
