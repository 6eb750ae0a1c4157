package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's analytics: events go to Firebase Analytics. */
public final class AnalyticsHolder {
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsHolder(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /** Logs the event with its parameters; Firebase takes parameter names of at most 40 characters. */
    public void logEvent(AnalyticsEvent event) {
        Bundle bundle = new Bundle();
        for (KeyValuePair pair : event.params) {
            bundle.putString(kotlin.text.StringsKt.take(pair.key, 40), pair.value);
        }
        firebaseAnalytics.logEvent(event.name, bundle);
    }
}
