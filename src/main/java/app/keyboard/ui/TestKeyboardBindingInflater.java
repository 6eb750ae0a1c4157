/*
 * Inflates a layout and binds its required child views into a SearchListBinding, acting as a
 * Kotlin function reference to that binding's inflate. Children are looked up one at a time;
 * before each lookup, id is set to the child being sought. When a lookup returns null, every later
 * step is skipped, and the resource name of the first missing child goes into a
 * NullPointerException.
 */
package app.keyboard.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import E2.v_2;

import com.dalriro.ads.widget.BannerAdsView2;

import kotlin.jvm.functions.Function1;

import include.ThemeTouchItemBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.SearchListBinding;

public final class TestKeyboardBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared reference object is used. The owner class, name and signature string only
     * describe the reference; invoke does the real work below.
     */
    public static final TestKeyboardBindingInflater INSTANCE = new TestKeyboardBindingInflater(1, SearchListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/altanix/keyboard/emoji/meme/databinding/ActivityTestKeyboardBinding;", 0);

    public TestKeyboardBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        LayoutInflater p0 = (LayoutInflater) p1;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The layout is inflated with no parent and is not attached, so the caller has to add the
        // root itself. The root must be a CoordinatorLayout for the final cast to work.
        View root = p0.inflate(2131623968, null, false);
        // id holds the view id reported when a required child is missing
        int id = 2131427545;
        // The banner view is only checked for presence; it is not stored in the binding.
        if ((BannerAdsView2) v_2.u(2131427545, root) != null) {
            id = 2131427743;
            AppCompatEditText editText = (AppCompatEditText) v_2.u(2131427743, root);
            if (editText != null) {
                id = 2131427980;
                View itemView = v_2.u(2131427980, root);
                if (itemView != null) {
                    // This child is wrapped in its own nested binding, not kept as a plain view.
                    ThemeTouchItemBinding itemBinding = ThemeTouchItemBinding.bind(itemView);
                    id = 2131428176;
                    ProgressBar progressBar = (ProgressBar) v_2.u(2131428176, root);
                    if (progressBar != null) {
                        id = 2131428242;
                        RecyclerView recyclerView = (RecyclerView) v_2.u(2131428242, root);
                        if (recyclerView != null) {
                            return new SearchListBinding((CoordinatorLayout) root, editText, itemBinding, progressBar, recyclerView);
                        }
                    }
                }
            }
        }
        // Here id is the last id tried. For example, if only the progress bar is missing, the name
        // for 2131428176 is reported, and the recycler view is never looked up.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
