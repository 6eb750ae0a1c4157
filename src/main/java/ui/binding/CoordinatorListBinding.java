/*
 * Groups a coordinator root, a nested binding for an included sub-layout and a recycler list, all
 * fixed at construction; getRoot returns the coordinator, so that is the view to attach to a
 * parent.
 */
package ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import include.ThemeTouchItemBinding;

public final class CoordinatorListBinding implements ViewBinding {

    public final CoordinatorLayout root;

    public final ThemeTouchItemBinding content;

    public final RecyclerView list;

    public CoordinatorListBinding(CoordinatorLayout coordinatorLayout, ThemeTouchItemBinding themeTouchItemBinding, RecyclerView recyclerView) {
        this.root = coordinatorLayout;
        this.content = themeTouchItemBinding;
        this.list = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
