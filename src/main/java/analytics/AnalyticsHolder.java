package analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's analytics: events go to Firebase Analytics. */
public final class AnalyticsHolder {
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsHolder(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }
}
