// Stand-in for Hilt's SavedStateHandleHolder under its shrunk name: c holds the creation extras of
// the activity's view models while the activity lives.
package C2;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class k_2 {
    public CreationExtras c;

    public k_2() {
    }

    // kotlin-reflect's class-finder result under the same shrunk name (app.lambda.SwitchLambda case 12).
    public k_2(Object value, int kind) { throw new UnsupportedOperationException(); }
}
