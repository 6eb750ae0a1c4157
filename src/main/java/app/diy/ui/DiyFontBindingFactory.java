/*
 * Builds the binding for a layout whose root is used alone, as a shared one-argument function
 * reference taking a LayoutInflater. No child views are looked up; the root is wrapped in a
 * FrameBinding.
 */
package app.diy.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import ui.binding.FrameBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DiyFontBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final DiyFontBindingFactory INSTANCE = new DiyFontBindingFactory(1, FrameBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/example/keyboard/emoji/meme/databinding/FragmentDiyFontBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        View inflate = p0.inflate(2131624032, null, false);
        // A null root stops here with a NullPointerException whose message is rootView.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must be a FrameLayout for this cast to succeed.
        return new FrameBinding((FrameLayout) inflate);
    }

    public DiyFontBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
