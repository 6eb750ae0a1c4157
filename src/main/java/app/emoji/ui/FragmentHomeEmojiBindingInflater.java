/*
 * Inflates the home emoji layout and binds it into a FramePagerBinding. It acts as a Kotlin
 * function reference, so INSTANCE can be passed wherever a one-argument inflate function is
 * expected. After inflating without a parent, it looks up five required child views in order: a
 * banner ad view, a theme touch item that is bound in turn, a frame layout, a magic indicator and
 * a view pager. The banner view is only checked for presence and is not kept in the binding.
 */
package app.emoji.ui;

import include.ThemeTouchItemBinding;
import E2.v_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.dalriro.ads.widget.BannerAdsView2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import ui.binding.FramePagerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentHomeEmojiBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; the constructor arguments are function reference metadata: arity 1,
     * owner class, name and JVM signature.
     */
    public static final FragmentHomeEmojiBindingInflater INSTANCE = new FragmentHomeEmojiBindingInflater(1, FramePagerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/altanix/keyboard/emoji/meme/databinding/FragmentHomeEmojiBinding;", 0);

    public FragmentHomeEmojiBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null parent and attachToRoot false, the layout's root comes back detached, for
        // the caller to attach later.
        View inflate = layoutInflater.inflate(2131624035, null, false);
        // i holds the id of the view checked last, reported if it is missing
        int i = 2131427428;
        if ((BannerAdsView2) v_2.u(2131427428, inflate) != null) {
            // Each step sets i before its lookup, so the first missing view's id ends up in the
            // exception; for example, a missing frame layout leaves i set to the frame layout id.
            i = 2131427501;
            View findDescendantView = v_2.u(2131427501, inflate);
            if (findDescendantView != null) {
                ThemeTouchItemBinding a = ThemeTouchItemBinding.bind(findDescendantView);
                i = 2131427633;
                FrameLayout frameLayout = (FrameLayout) v_2.u(2131427633, inflate);
                if (frameLayout != null) {
                    i = 2131428414;
                    MagicIndicator magicIndicator = (MagicIndicator) v_2.u(2131428414, inflate);
                    if (magicIndicator != null) {
                        i = 2131428567;
                        ViewPager2 viewPager2 = (ViewPager2) v_2.u(2131428567, inflate);
                        if (viewPager2 != null) {
                            // The inflated root is cast to LinearLayoutCompat, so the layout's
                            // root element must be of that type.
                            return new FramePagerBinding((LinearLayoutCompat) inflate, a, frameLayout, magicIndicator, viewPager2);
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here, and the message gives the resource name for id i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
