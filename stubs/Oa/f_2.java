// Stand-in for Hilt's FragmentComponentManager under its shrunk name. A fragment's component is the
// application's component (one application-wide component injects every fragment): b() hands it
// out. d() is FragmentComponentManager.findActivity; isFragmentGetContextFixDisabled stands in for
// Hilt's FragmentGetContextFix, left enabled.
package Oa;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

public final class f_2 {
    private final Fragment fragment;

    public f_2(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object b() {
        if (fragment.getHost() == null) {
            throw new IllegalStateException("Hilt Fragments must be attached before creating the component.");
        }
        Object application = fragment.requireActivity().getApplication();
        if (!(application instanceof Qa.b_2)) {
            throw new IllegalStateException("The application does not hand out a component: " + application);
        }
        return ((Qa.b_2) application).b();
    }

    public static Activity d(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return false;
    }
}
