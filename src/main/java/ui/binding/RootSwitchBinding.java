/*
 * Wraps one of two layouts, chosen by constructor: a ConstraintLayout root as variant 0 or a
 * LinearLayoutCompat root as variant 1, with getRoot casting rootView to match. Only the root is
 * stored, so child views are not reachable through this object.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RootSwitchBinding implements ViewBinding {

    // Selects which layout this binding wraps
    public final int variant;

    public final ViewGroup rootView;

    public RootSwitchBinding(ConstraintLayout constraintLayout) {
        this.variant = 0;
        this.rootView = constraintLayout;
    }

    @Override
    public View getRoot() {
        // Each cast checks the stored type at runtime; any variant other than 0 is treated as a
        // LinearLayoutCompat.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            default:
                return (LinearLayoutCompat) this.rootView;
        }
    }

    public RootSwitchBinding(LinearLayoutCompat linearLayoutCompat, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatImageView imageView, AppCompatTextView textView) {
        this.variant = 1;
        this.rootView = linearLayoutCompat;
    }
}
