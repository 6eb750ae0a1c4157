/*
 * Builds the view binding for a layout holding two check boxes, as a shared Kotlin function
 * reference whose invoke takes a LayoutInflater. Each required child id is looked up in turn, and
 * the binding is created only when both are found; otherwise a NullPointerException names the
 * missing id.
 */
package app.diy.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;

import ui.binding.CheckBoxPairBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import E2.v_2;

public final class DiyBackgroundBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; these arguments record the reference as a one-argument inflate on
     * CheckBoxPairBinding and are passed unchanged to FunctionReferenceImpl.
     */
    public static final DiyBackgroundBindingFactory INSTANCE = new DiyBackgroundBindingFactory(1, CheckBoxPairBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/example/keyboard/emoji/meme/databinding/FragmentDiyBackgroundBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with no parent and without attaching, so the returned view is the layout's own
        // root.
        View rootView = p0.inflate(2131624031, null, false);
        // i holds the id being looked up, so the throw below reports the first one missing; if the
        // first check box is found and the second is not, i is the second id.
        int i = 2131427610;
        AppCompatCheckBox disableAdaptiveColorCb = (AppCompatCheckBox) v_2.u(2131427610, rootView);
        if (disableAdaptiveColorCb != null) {
            i = 2131427613;
            AppCompatCheckBox disableGridLayoutCb = (AppCompatCheckBox) v_2.u(2131427613, rootView);
            if (disableGridLayoutCb != null) {
                // The root is cast directly, so a layout whose root is not a LinearLayoutCompat
                // fails with ClassCastException.
                LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;
                return new CheckBoxPairBinding(rootView2, disableAdaptiveColorCb, disableGridLayoutCb);
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DiyBackgroundBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
