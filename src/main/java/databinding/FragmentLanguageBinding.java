/*
 * Inflates fragment_language and collects its views into one binding. The header is wrapped in a
 * nested ThemeTouchItemBinding, and the two lists and the switch are kept as found. getRoot gives
 * the CoordinatorLayout that the screen shows.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.altanix.keyboard.emoji.meme.R;

import androidx.viewbinding.ViewBinding;
import include.ThemeTouchItemBinding;

/** Binding of fragment_language: header, selected languages, the use-system-language switch and the system languages. */
public final class FragmentLanguageBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ThemeTouchItemBinding toolbar;
    public final RecyclerView selectedList;
    public final SwitchCompat systemLanguageSwitch;
    public final RecyclerView systemList;

    public FragmentLanguageBinding(CoordinatorLayout root, ThemeTouchItemBinding toolbar, RecyclerView selectedList,
            SwitchCompat systemLanguageSwitch, RecyclerView systemList) {
        this.root = root;
        this.toolbar = toolbar;
        this.selectedList = selectedList;
        this.systemLanguageSwitch = systemLanguageSwitch;
        this.systemList = systemList;
    }

    public static FragmentLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to the inflater, and the view it returns is what gets cast
        // to CoordinatorLayout below.
        View view = inflater.inflate(R.layout.fragment_language, parent, attachToParent);
        // ViewBindings.findChildViewById searches the inflated tree and returns null when no
        // descendant has the id. Its result is passed on unchecked and cast to the constructor's
        // parameter type, so a view of another class under that id throws ClassCastException.
        return new FragmentLanguageBinding((CoordinatorLayout) view,
                ThemeTouchItemBinding.bind(ViewBindings.findChildViewById(view, R.id.include_header)),
                ViewBindings.findChildViewById(view, R.id.language_selected_list),
                ViewBindings.findChildViewById(view, R.id.language_system_switch),
                ViewBindings.findChildViewById(view, R.id.language_system_list));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
