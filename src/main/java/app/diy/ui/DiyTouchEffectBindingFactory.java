/*
 * Inflates the touch effect layout and builds a RecyclerBinding, as a shared one-argument function
 * reference taking a LayoutInflater. Two RecyclerView ids must both be found before the binding is
 * created; otherwise a NullPointerException names the id that was missing.
 */
package app.diy.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.RecyclerBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import E2.v_2;

public final class DiyTouchEffectBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final DiyTouchEffectBindingFactory INSTANCE = new DiyTouchEffectBindingFactory(1, RecyclerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/example/keyboard/emoji/meme/databinding/FragmentDiyTouchEffectBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        View inflate = p0.inflate(2131624034, null, false);
        // i tracks the id being looked up; if the first recycler is found and the second is not,
        // the message names the second id.
        int i = 2131428248;
        RecyclerView recycler = (RecyclerView) v_2.u(2131428248, inflate);
        if (recycler != null) {
            i = 2131428249;
            RecyclerView recycler2 = (RecyclerView) v_2.u(2131428249, inflate);
            if (recycler2 != null) {
                LinearLayoutCompat rootView = (LinearLayoutCompat) inflate;
                // The binding is built from the root and the second recycler, and the root must be
                // a LinearLayoutCompat.
                return new RecyclerBinding(rootView, recycler2);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DiyTouchEffectBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
