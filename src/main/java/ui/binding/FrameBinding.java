/*
 * Wraps a layout whose only bound view is its frame root, which getRoot returns unchanged.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {

    public final FrameLayout root;

    public FrameBinding(FrameLayout frameLayout) {
        this.root = frameLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
