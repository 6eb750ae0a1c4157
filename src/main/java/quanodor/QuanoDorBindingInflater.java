/*
 * A function object that turns a LayoutInflater into a TouchEffectBinding for the
 * activity_set_theme_confirm layout. invoke inflates the layout without a parent, then looks up
 * nine views by id in a fixed order. Each lookup is null-checked inside the check before it. Only
 * when every lookup succeeds is the binding built; any failure falls through to one shared throw.
 */
package quanodor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dalriro.ads.widget.BannerAdsView2;
import com.java.util.view.TouchEffectPreview;
import com.altanix.keyboard.emoji.meme.R;

import ui.binding.TouchEffectBinding;

import include.ThemeTouchItemBinding;

public final class QuanoDorBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instance; the arguments give FunctionReferenceImpl the arity, owner class, name and
     * JVM signature it reports for the referenced inflate method.
     */
    public static final QuanoDorBindingInflater inflater = new QuanoDorBindingInflater(1, TouchEffectBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/altanix/keyboard/emoji/meme/databinding/ActivitySetThemeConfirmBinding;", 0);

    public QuanoDorBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    // Inflates the layout and binds its required views; a missing view ends in an exception naming its id.
    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        // With a null parent and attachToRoot false, the root view comes back unattached, and its
        // XML layout parameters are not applied.
        View inflate = p0.inflate(R.layout.activity_set_theme_confirm, (ViewGroup) null, false);
        // i always holds the id of the view being looked up, so the throw below names exactly the
        // view that failed; for example, if btnNext is missing, i is still R.id.btnNext when
        // control reaches the throw.
        int i = R.id.bannerViewContainer;
        BannerAdsView2 bannerAdsView2 = (BannerAdsView2) E2.v_2.u(R.id.bannerViewContainer, inflate);
        // bannerViewContainer must be present, though the binding is not given it.
        if (bannerAdsView2 != null) {
            i = R.id.btnNext;
            AppCompatButton appCompatButton = (AppCompatButton) E2.v_2.u(R.id.btnNext, inflate);
            if (appCompatButton != null) {
                i = R.id.ivAdsSmallBox;
                AppCompatImageView appCompatImageView = (AppCompatImageView) E2.v_2.u(R.id.ivAdsSmallBox, inflate);
                if (appCompatImageView != null) {
                    i = R.id.ivBackHeader;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) E2.v_2.u(R.id.ivBackHeader, inflate);
                    if (appCompatImageView2 != null) {
                        i = R.id.keyboard_container_include;
                        View findDescendantView = E2.v_2.u(R.id.keyboard_container_include, inflate);
                        if (findDescendantView != null) {
                            // The included keyboard container gets its own ThemeTouchItemBinding
                            // before the next lookup.
                            ThemeTouchItemBinding bind = ThemeTouchItemBinding.bind(findDescendantView);
                            i = R.id.loadingCover;
                            ProgressBar progressBar = (ProgressBar) E2.v_2.u(R.id.loadingCover, inflate);
                            if (progressBar != null) {
                                i = R.id.previewContainer;
                                TouchEffectPreview touchEffectPreview = (TouchEffectPreview) E2.v_2.u(R.id.previewContainer, inflate);
                                if (touchEffectPreview != null) {
                                    i = R.id.title;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) E2.v_2.u(R.id.title, inflate);
                                    if (appCompatTextView != null) {
                                        i = R.id.tvPreview;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) E2.v_2.u(R.id.tvPreview, inflate);
                                        if (appCompatTextView2 != null) {
                                            // The root is cast to CoordinatorLayout, so a layout
                                            // with any other root type ends in ClassCastException.
                                            return new TouchEffectBinding((CoordinatorLayout) inflate, appCompatButton, appCompatImageView, appCompatImageView2, bind, progressBar, touchEffectPreview, appCompatTextView, appCompatTextView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the saved id into its full resource name for the message; an
        // unknown id would make it throw Resources.NotFoundException instead.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
