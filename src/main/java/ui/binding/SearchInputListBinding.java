/*
 * Binds a coordinator root holding a custom search input view, an included layout's binding and a
 * recycler list. All four references are final and set once by the constructor, and getRoot
 * returns the coordinator, so that is the view to attach.
 */
package ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.altanix.keyboard.emoji.meme.widget.SearchInputView;

import androidx.viewbinding.ViewBinding;
import include.ThemeTouchItemBinding;

public final class SearchInputListBinding implements ViewBinding {

    public final CoordinatorLayout root;

    public final SearchInputView searchInput;

    public final ThemeTouchItemBinding content;

    public final RecyclerView list;

    public SearchInputListBinding(CoordinatorLayout coordinatorLayout, SearchInputView searchInputView, ThemeTouchItemBinding themeTouchItemBinding, RecyclerView recyclerView) {
        this.root = coordinatorLayout;
        this.searchInput = searchInputView;
        this.content = themeTouchItemBinding;
        this.list = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
