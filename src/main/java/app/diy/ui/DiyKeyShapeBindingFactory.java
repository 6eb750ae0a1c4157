/*
 * Inflates the key shape settings layout and assembles a SettingsScrollBinding from it, as a
 * shared one-argument function reference taking a LayoutInflater. Eight child ids are looked up in
 * a nested chain; each step runs only when the previous view was found, and the innermost step
 * builds the binding. If any lookup returns null, control leaves the chain and reaches a single
 * throw that reports that id.
 */
package app.diy.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import include.IncludedBinding;
import ui.binding.SettingsScrollBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import E2.v_2;

public final class DiyKeyShapeBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final DiyKeyShapeBindingFactory INSTANCE = new DiyKeyShapeBindingFactory(1, SettingsScrollBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/example/keyboard/emoji/meme/databinding/FragmentDiyKeyShapeBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with no parent and without attaching, so the returned view is the layout's own
        // root.
        View inflate = p0.inflate(2131624033, null, false);
        // i is set before each lookup, so at the throw it holds the first id that came back null;
        // if the three check boxes are found but the color area is not, the message names the
        // color area's resource.
        int i = 2131427611;
        AppCompatCheckBox borderEnableCb = (AppCompatCheckBox) v_2.u(2131427611, inflate);
        if (borderEnableCb != null) {
            i = 2131427612;
            AppCompatCheckBox borderLeftCb = (AppCompatCheckBox) v_2.u(2131427612, inflate);
            if (borderLeftCb != null) {
                i = 2131427614;
                AppCompatCheckBox borderRightCb = (AppCompatCheckBox) v_2.u(2131427614, inflate);
                if (borderRightCb != null) {
                    i = 2131428003;
                    // Both area layouts must be present for this inflate to succeed.
                    LinearLayoutCompat buttonColorArea = (LinearLayoutCompat) v_2.u(2131428003, inflate);
                    if (buttonColorArea != null) {
                        i = 2131428004;
                        LinearLayoutCompat buttonFrameArea = (LinearLayoutCompat) v_2.u(2131428004, inflate);
                        if (buttonFrameArea != null) {
                            i = 2131428210;
                            RecyclerView itemRecyclerView = (RecyclerView) v_2.u(2131428210, inflate);
                            if (itemRecyclerView != null) {
                                i = 2131428254;
                                AppCompatSeekBar radiusSeekBar = (AppCompatSeekBar) v_2.u(2131428254, inflate);
                                if (radiusSeekBar != null) {
                                    i = 2131428557;
                                    // The footer view under this id is wrapped in its own
                                    // IncludedBinding.
                                    View findDescendantView = v_2.u(2131428557, inflate);
                                    if (findDescendantView != null) {
                                        // The view under this id is bound on its own, so the
                                        // result holds a nested IncludedBinding rather than the
                                        // raw view.
                                        IncludedBinding bindingDivider = IncludedBinding.bind(findDescendantView);
                                        // The root must be a NestedScrollView; any other root type
                                        // fails with ClassCastException.
                                        NestedScrollView rootView = (NestedScrollView) inflate;
                                        return new SettingsScrollBinding(rootView, borderEnableCb, borderLeftCb, borderRightCb, itemRecyclerView, radiusSeekBar, bindingDivider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path for every lookup in the chain; the message joins a fixed prefix with
        // the full resource name of the missing id.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DiyKeyShapeBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
