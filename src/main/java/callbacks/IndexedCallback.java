/*
 * Serves two unrelated callbacks from one class, chosen by kind. Each method returns at once
 * unless kind matches its own case, so the constructor used must fit the kind. Kind 1 looks up the
 * reselected tab's nav host by tag and pops back to its graph's start destination. Kind 7 asks the
 * consent SDK to load the form and show it. owner and target are stored untyped and cast inside
 * each method.
 */
package callbacks;

import android.app.Activity;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Kind 1: reselecting a bottom-navigation tab returns it to its first screen (the start of a nested
 * start graph, which stays on the back stack).
 * Kind 7: once the consent information is updated, the consent form shows if it is required.
 */
public final class IndexedCallback implements NavigationBarView.OnItemReselectedListener,
        ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final Object owner;
    private final int kind;
    private final Object target;

    /**
     * For kind 1: navHosts maps menu item ids to fragment tags, and fm holds the host fragments
     * under those tags.
     */
    public IndexedCallback(SparseArray<String> navHosts, int kind, FragmentManager fm) {
        this.owner = navHosts;
        this.kind = kind;
        this.target = fm;
    }

    public IndexedCallback(Activity activity, int kind, ConsentForm.OnConsentFormDismissedListener listener) {
        this.owner = activity;
        this.kind = kind;
        this.target = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNavigationItemReselected(@NonNull MenuItem item) {
        if (kind != 1) return;
        String tag = ((SparseArray<String>) owner).get(item.getItemId());
        NavHostFragment host = (NavHostFragment) ((FragmentManager) target).findFragmentByTag(tag);
        // No fragment carries that tag, for example a tab that has not been opened yet, so there
        // is nothing to reset.
        if (host == null) return;
        NavController controller = host.getNavController();
        // findStartDestination follows nested graphs down through their start destinations to a
        // real screen. With inclusive false, that screen stays on the stack and everything above
        // it is popped.
        controller.popBackStack(NavGraph.findStartDestination(controller.getGraph()).getId(), false);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (kind != 7) return;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) owner,
                (ConsentForm.OnConsentFormDismissedListener) target);
    }
}
