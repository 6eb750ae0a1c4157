package app.diy.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ContainerBinding;
import ui.binding.SettingsScrollBinding;
import fb.Function1;
import gb.Intrinsics;
import app.keyboard.theme.ThemeUtils;

/**
 * Inflates the DIY key shape layout into a SettingsScrollBinding. The root must be a
 * NestedScrollView.
 */
public final class DiyKeyShapeBindingFactory extends gb.h_2 implements Function1 {
    public static final DiyKeyShapeBindingFactory INSTANCE = new DiyKeyShapeBindingFactory(1, SettingsScrollBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/example/keyboard/emoji/meme/databinding/FragmentDiyKeyShapeBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.e(p0, "p0");
        View inflate = p0.inflate(2131624033, null, false);
        // Views are looked up in a fixed order, and i always holds the ID of the current lookup.
        // The first missing view is the one named in the exception, and later ones are not
        // checked.
        int i = 2131427611;
        AppCompatCheckBox borderEnableCb = (AppCompatCheckBox) ThemeUtils.findDescendantView(2131427611, inflate);
        if (borderEnableCb != null) {
            i = 2131427612;
            AppCompatCheckBox borderLeftCb = (AppCompatCheckBox) ThemeUtils.findDescendantView(2131427612, inflate);
            if (borderLeftCb != null) {
                i = 2131427614;
                AppCompatCheckBox borderRightCb = (AppCompatCheckBox) ThemeUtils.findDescendantView(2131427614, inflate);
                if (borderRightCb != null) {
                    i = 2131428003;
                    // buttonColorArea and buttonFrameArea must exist, but neither is passed to the
                    // binding.
                    LinearLayoutCompat buttonColorArea = (LinearLayoutCompat) ThemeUtils.findDescendantView(2131428003, inflate);
                    if (buttonColorArea != null) {
                        i = 2131428004;
                        LinearLayoutCompat buttonFrameArea = (LinearLayoutCompat) ThemeUtils.findDescendantView(2131428004, inflate);
                        if (buttonFrameArea != null) {
                            i = 2131428210;
                            RecyclerView itemRecyclerView = (RecyclerView) ThemeUtils.findDescendantView(2131428210, inflate);
                            if (itemRecyclerView != null) {
                                i = 2131428254;
                                AppCompatSeekBar radiusSeekBar = (AppCompatSeekBar) ThemeUtils.findDescendantView(2131428254, inflate);
                                if (radiusSeekBar != null) {
                                    i = 2131428557;
                                    // The divider view is wrapped in its own ContainerBinding and
                                    // fills both of its fields.
                                    View findDescendantView = ThemeUtils.findDescendantView(2131428557, inflate);
                                    if (findDescendantView != null) {
                                        ContainerBinding bindingDivider = new ContainerBinding(findDescendantView, findDescendantView, 2);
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
        // Reached only when some lookup returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DiyKeyShapeBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
