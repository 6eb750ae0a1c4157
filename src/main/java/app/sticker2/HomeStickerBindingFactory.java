/*
 * Inflates a layout and binds it into a RefreshPagerBinding, exposed as a singleton function
 * object that takes a LayoutInflater. Each required child is looked up in turn through v_2.u. The
 * first child that is absent stops the chain, and the thrown exception names it.
 */
package app.sticker2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import E2.v_2;

import include.ThemeTouchItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.MagicIndicator;

import ui.binding.RefreshPagerBinding;

public final class HomeStickerBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final HomeStickerBindingFactory INSTANCE = new HomeStickerBindingFactory(1, RefreshPagerBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/example/keyboard/emoji/meme/databinding/FragmentHomeStickerBinding;",
            0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with no parent and attachToRoot false, so the caller decides where the root
        // view is added.
        View view = p0.inflate(2131624036, null, false);
        // id always holds the child currently being looked up, so when a lookup returns null the
        // message after the chain names exactly that view's resource.
        int id = 2131427501;
        View includedView = v_2.u(2131427501, view);
        if (includedView != null) {
            // The included child is wrapped in its own binding before the next lookup runs.
            ThemeTouchItemBinding touchItemBinding = ThemeTouchItemBinding.bind(includedView);
            id = 2131427633;
            // This child is only checked for presence; it is not stored in the binding.
            if ((LinearLayoutCompat) v_2.u(2131427633, view) != null) {
                id = 2131428407;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) v_2.u(2131428407, view);
                if (refreshLayout != null) {
                    id = 2131428415;
                    MagicIndicator indicator = (MagicIndicator) v_2.u(2131428415, view);
                    if (indicator != null) {
                        id = 2131428561;
                        ViewPager2 pager = (ViewPager2) v_2.u(2131428561, view);
                        if (pager != null) {
                            // The root view is cast to LinearLayoutCompat, so a layout with any
                            // other root type fails here with ClassCastException.
                            return new RefreshPagerBinding((LinearLayoutCompat) view, touchItemBinding, refreshLayout, indicator, pager);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Reached only when one of the five lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public HomeStickerBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
