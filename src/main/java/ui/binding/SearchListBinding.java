/*
 * Binds a coordinator root with an edit text for search input, an included layout's binding, a
 * progress bar and a recycler list; the fields are final, set once in the constructor, and getRoot
 * returns the coordinator.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import include.ThemeTouchItemBinding;

public final class SearchListBinding implements ViewBinding {

    public final CoordinatorLayout root;

    public final AppCompatEditText searchField;

    public final ThemeTouchItemBinding content;

    public final ProgressBar progress;

    public final RecyclerView list;

    /**
     * Arguments run root, edit text, nested binding, progress bar, list; each has a distinct type,
     * so a misordered call fails to compile.
     */
    public SearchListBinding(CoordinatorLayout coordinatorLayout, AppCompatEditText appCompatEditText, ThemeTouchItemBinding themeTouchItemBinding, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = coordinatorLayout;
        this.searchField = appCompatEditText;
        this.content = themeTouchItemBinding;
        this.progress = progressBar;
        this.list = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
