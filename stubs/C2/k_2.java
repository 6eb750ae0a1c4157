// Stand-in for Hilt's SavedStateHandleHolder under its shrunk name: c holds the creation extras of
// the activity's view models while the activity lives.
package C2;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class k_2 {
    public CreationExtras c;
}
