/*
 * Wraps a frame root and a recycler list; getRoot returns the frame, while list gives direct
 * access to the recycler without another lookup.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FrameListBinding implements ViewBinding {

    public final FrameLayout root;

    public final RecyclerView list;

    public FrameListBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.root = frameLayout;
        this.list = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
