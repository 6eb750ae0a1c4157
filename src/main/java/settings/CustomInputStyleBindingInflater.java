/*
 * Function object that inflates a layout through a LayoutInflater and wraps it in a
 * ContentBinding. It fails fast when either of two required child views is absent.
 */
package settings;

import E2.v_2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import ui.binding.ContentBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CustomInputStyleBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final CustomInputStyleBindingInflater INSTANCE = new CustomInputStyleBindingInflater(1, ContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/altanix/keyboard/emoji/meme/databinding/FragmentCustomInputStyleBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The layout is inflated with no parent and is not attached, so the root stays standalone
        // and is later cast to CoordinatorLayout.
        View view = p0.inflate(2131624030, null, false);
        // i tracks the ID being checked, so the exception names the first view that was not found.
        int i = 2131427816;
        if ((FragmentContainerView) v_2.u(2131427816, view) != null) {
            i = 2131427980;
            View child = v_2.u(2131427980, view);
            if (child != null) {
                // Only the second view is kept, bound through ThemeTouchItemBinding; the first is
                // checked for presence only.
                include.ThemeTouchItemBinding itemBinding = include.ThemeTouchItemBinding.bind(child);
                return new ContentBinding((CoordinatorLayout) view, itemBinding);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CustomInputStyleBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
