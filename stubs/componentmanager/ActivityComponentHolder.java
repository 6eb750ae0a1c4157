// Stand-in for Hilt's ActivityComponentManager under the name HomeActivity uses: the activity's
// component is the application's component, and extrasHolder() keeps the view-model creation
// extras while the activity lives.
package componentmanager;

import android.app.Activity;

import savedstate.ExtrasHolder;

public final class ActivityComponentHolder {
    private final Activity activity;
    private final ExtrasHolder extrasHolder = new ExtrasHolder();

    public ActivityComponentHolder(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        return ((Qa.b_2) activity.getApplication()).b();
    }

    public ExtrasHolder extrasHolder() {
        return extrasHolder;
    }
}
