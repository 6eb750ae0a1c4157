/*
 * Keeps the add-language screen's views as fields filled in by the constructor. The header is a
 * nested binding, so its views are reached through toolbar.
 */
package databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.altanix.keyboard.emoji.meme.widget.SearchInputView;

import androidx.viewbinding.ViewBinding;
import include.ThemeTouchItemBinding;

/** Binding of fragment_add_language (made by app.language.ui.AddLanguageBindingInflater): header, search box and the languages that can be added. */
public final class FragmentAddLanguageBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ThemeTouchItemBinding toolbar;
    public final SearchInputView layoutSearch;
    public final RecyclerView recyclerView;

    /**
     * The search box comes before the header here, unlike the field order, so callers passing
     * arguments by position must follow this order.
     */
    public FragmentAddLanguageBinding(CoordinatorLayout root, SearchInputView layoutSearch, ThemeTouchItemBinding toolbar,
            RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.layoutSearch = layoutSearch;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
