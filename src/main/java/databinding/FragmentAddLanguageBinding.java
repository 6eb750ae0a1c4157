package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.altanix.keyboard.emoji.meme.R;
import com.altanix.keyboard.emoji.meme.widget.SearchInputView;

import base.ViewBinding;
import include.ThemeTouchItemBinding;

/** Binding of fragment_add_language_list: header, search box and the languages that can be added. */
public final class FragmentAddLanguageBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ThemeTouchItemBinding toolbar;
    public final SearchInputView layoutSearch;
    public final RecyclerView recyclerView;

    public FragmentAddLanguageBinding(CoordinatorLayout root, ThemeTouchItemBinding toolbar, SearchInputView layoutSearch,
            RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.layoutSearch = layoutSearch;
        this.recyclerView = recyclerView;
    }

    public static FragmentAddLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_add_language_list, parent, attachToParent);
        return new FragmentAddLanguageBinding((CoordinatorLayout) view,
                ThemeTouchItemBinding.bind(ViewBindings.findChildViewById(view, R.id.include_header)),
                ViewBindings.findChildViewById(view, R.id.layoutSearch),
                ViewBindings.findChildViewById(view, R.id.add_language_list));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
