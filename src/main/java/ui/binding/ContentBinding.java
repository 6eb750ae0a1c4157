/*
 * Wraps a coordinator root together with the binding of an included sub-layout, so the included
 * views are reached through content instead of by looking them up again.
 */
package ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import include.ThemeTouchItemBinding;

public final class ContentBinding implements ViewBinding {

    public final CoordinatorLayout root;

    public final ThemeTouchItemBinding content;

    public ContentBinding(CoordinatorLayout coordinatorLayout, ThemeTouchItemBinding themeTouchItemBinding) {
        this.root = coordinatorLayout;
        this.content = themeTouchItemBinding;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
