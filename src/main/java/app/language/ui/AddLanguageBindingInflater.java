/*
 * Inflates the add-language fragment layout and gathers its required child views into a
 * FragmentAddLanguageBinding, wrapped as a one-argument function from LayoutInflater to binding.
 * Callers use the shared INFLATER instance wherever such a function is expected. invoke looks up
 * the search box, the included touch item and the language list in that order. It throws a
 * NullPointerException that names the first view it cannot find.
 */
package app.language.ui;

import E2.v_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.altanix.keyboard.emoji.meme.R;
import com.altanix.keyboard.emoji.meme.widget.SearchInputView;
import databinding.FragmentAddLanguageBinding;
import include.ThemeTouchItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AddLanguageBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final AddLanguageBindingInflater INFLATER = new AddLanguageBindingInflater(1, FragmentAddLanguageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/altanix/keyboard/emoji/meme/databinding/FragmentAddLanguageBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and not attached, so the caller decides where the returned root
        // goes.
        View inflate = layoutInflater.inflate(R.layout.fragment_add_language, (ViewGroup) null, false);
        // i always holds the id currently being looked up, so the message at the end names the
        // view that failed; e.g. if layoutSearch is found but layoutTouch is not, i is
        // R.id.layoutTouch.
        int i = R.id.layoutSearch;
        SearchInputView searchInputView = (SearchInputView) v_2.u(R.id.layoutSearch, inflate);
        if (searchInputView != null) {
            i = R.id.layoutTouch;
            View layoutTouch = v_2.u(R.id.layoutTouch, inflate);
            if (layoutTouch != null) {
                // The included touch item gets its own nested binding, built from the view just
                // found.
                ThemeTouchItemBinding touchBinding = ThemeTouchItemBinding.bind(layoutTouch);
                i = R.id.rvLanguage;
                RecyclerView recyclerView = (RecyclerView) v_2.u(R.id.rvLanguage, inflate);
                if (recyclerView != null) {
                    // The layout's root must be a CoordinatorLayout, or this cast throws
                    // ClassCastException.
                    return new FragmentAddLanguageBinding((CoordinatorLayout) inflate, searchInputView, touchBinding, recyclerView);
                }
            }
        }
        // Only reached when one of the three lookups returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AddLanguageBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
