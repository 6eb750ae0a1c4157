/*
 * A singleton function object that inflates a layout and binds it into a CoordinatorListBinding.
 * The binding is made of the root CoordinatorLayout, an included item binding and a recycler view.
 * Lookups run in order and stop at the first missing child, whose resource name goes into the
 * thrown NullPointerException.
 */
package app.sticker2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import E2.v_2;

import include.ThemeTouchItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.CoordinatorListBinding;

public final class StickerDetailBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final StickerDetailBindingFactory INSTANCE = new StickerDetailBindingFactory(1, CoordinatorListBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/example/keyboard/emoji/meme/databinding/FragmentStickerDetailBinding;",
            0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The root is not attached to any parent here; the caller attaches it.
        View view = p0.inflate(2131624043, null, false);
        // Tracks the child currently being looked up, so the message below names the one that was
        // absent.
        int id = 2131427501;
        View includedView = v_2.u(2131427501, view);
        if (includedView != null) {
            ThemeTouchItemBinding touchItemBinding = ThemeTouchItemBinding.bind(includedView);
            id = 2131427633;
            // This child must exist but is not kept in the binding.
            if ((LinearLayoutCompat) v_2.u(2131427633, view) != null) {
                id = 2131428244;
                RecyclerView recyclerView = (RecyclerView) v_2.u(2131428244, view);
                if (recyclerView != null) {
                    // Casts the root to CoordinatorLayout, so a different root type fails with
                    // ClassCastException.
                    return new CoordinatorListBinding((CoordinatorLayout) view, touchItemBinding, recyclerView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public StickerDetailBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
