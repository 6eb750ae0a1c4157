// Stand-in for Hilt's ActivityComponentManager under its shrunk name. The activity's component is the
// application's component (one application-wide component injects every activity), b() hands it
// out and c() the activity's holder of view-model creation extras.
package Oa;

import android.app.Activity;

public final class b_2 {
    private final Activity activity;
    private final C2.k_2 holder = new C2.k_2();

    public b_2(Activity activity) {
        this.activity = activity;
    }

    public Object b() {
        if (!(activity.getApplication() instanceof Qa.b_2)) {
            throw new IllegalStateException("The application does not hand out a component: " + activity.getApplication());
        }
        return ((Qa.b_2) activity.getApplication()).b();
    }

    public C2.k_2 c() {
        return holder;
    }
}
