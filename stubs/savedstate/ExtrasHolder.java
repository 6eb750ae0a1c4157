// Stand-in for Hilt's SavedStateHandleHolder under the name HomeActivity uses.
package savedstate;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ExtrasHolder {
    public CreationExtras extras;
}
