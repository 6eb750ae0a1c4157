/*
 * One class serves several layouts told apart by variant: constructors store a root plus up to
 * four further objects, and getRoot casts the root to the type that variant's layout uses. bind
 * and bindGif check required children of an existing view, while inflate builds a layout, binds an
 * included child with bind and keeps that nested binding in extra. Each factory checks its
 * children in a fixed order and throws NullPointerException naming the first missing resource id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.giphy.sdk.ui.views.GPHVideoControls;
import com.giphy.sdk.ui.views.GifView;
import com.giphy.sdk.ui.views.VideoBufferingIndicator;
import com.google.android.material.card.MaterialCardView;
import com.altanix.keyboard.emoji.meme.widget.SearchInputView;

import androidx.viewbinding.ViewBinding;
import E2.v_2;

public final class GifPickerBinding implements ViewBinding {

    // Selects which layout this binding wraps
    public final int variant;

    /**
     * Root of whichever layout is bound; its concrete type depends on variant, as getRoot's cases
     * show.
     */
    public final View rootView;

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    /**
     * Typed Object because it holds either a view or, when built by inflate, a nested
     * GifPickerBinding.
     */
    public final Object extra;

    /**
     * General constructor where the caller picks variant; the value must match the root's real
     * type or getRoot's cast throws ClassCastException. bind passes 2 and bindGif passes 5, both
     * with a ConstraintLayout root, and the fifth view goes to extra.
     */
    public GifPickerBinding(ViewGroup viewGroup, View view, View view2, View view3, View view4, int variant) {
        this.variant = variant;
        this.rootView = viewGroup;
        this.firstView = view;
        this.secondView = view2;
        this.thirdView = view3;
        this.extra = view4;
    }

    /**
     * Fixes variant 3, which getRoot treats as a FrameLayout; the edit text is stored in extra
     * rather than in one of the view slots.
     */
    public GifPickerBinding(FrameLayout frameLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.variant = 3;
        this.rootView = frameLayout;
        this.firstView = appCompatButton;
        this.secondView = appCompatButton2;
        this.thirdView = appCompatTextView;
        this.extra = appCompatEditText;
    }

    /**
     * Binds an already inflated ConstraintLayout with four required children and yields variant 2.
     * Each v_2.u result is null-checked before the next call, and id is updated first, so if the
     * third result is null the message carries the third id's resource name.
     */
    public static GifPickerBinding bind(View view) {
        int id = 2131427431;
        AppCompatImageView appCompatImageView = (AppCompatImageView) v_2.u(2131427431, view);
        if (appCompatImageView != null) {
            id = 2131427946;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) v_2.u(2131427946, view);
            if (appCompatImageView2 != null) {
                id = 2131428514;
                AppCompatTextView appCompatTextView = (AppCompatTextView) v_2.u(2131428514, view);
                if (appCompatTextView != null) {
                    id = 2131428519;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) v_2.u(2131428519, view);
                    if (appCompatTextView2 != null) {
                        // Casting the arguments to ViewGroup and View selects the first general
                        // constructor rather than the one taking an AppCompatImageView and an
                        // Object; view must really be a ConstraintLayout or this cast throws.
                        return new GifPickerBinding((ViewGroup) (ConstraintLayout) view, (View) appCompatImageView, (View) appCompatImageView2, (View) appCompatTextView, (View) appCompatTextView2, 2);
                    }
                }
            }
        }
        // Reached only when some result was null; id still holds that child's resource id, and
        // getResourceName turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Same pattern as bind for a different layout: five results must all be non-null, the first
     * child is kept as a plain View since no narrower type is required of it, and the result is
     * variant 5.
     */
    public static GifPickerBinding bindGif(View view) {
        int id = 2131427735;
        View childView = v_2.u(2131427735, view);
        if (childView != null) {
            id = 2131427851;
            GifView gifView = (GifView) v_2.u(2131427851, view);
            if (gifView != null) {
                id = 2131428015;
                ImageView imageView = (ImageView) v_2.u(2131428015, view);
                if (imageView != null) {
                    id = 2131428069;
                    LinearLayout linearLayout = (LinearLayout) v_2.u(2131428069, view);
                    if (linearLayout != null) {
                        id = 2131428070;
                        TextView textView = (TextView) v_2.u(2131428070, view);
                        if (textView != null) {
                            // The GifView is cast back to View so this call resolves to the first
                            // general constructor; the root again must be a ConstraintLayout.
                            return new GifPickerBinding((ConstraintLayout) view, childView, (View) gifView, (View) imageView, (View) linearLayout, 5);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with attachToRoot false, so viewGroup only supplies layout parameters and the
     * caller attaches getRoot later; the id sequence then mirrors bind.
     */
    public static GifPickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131624106, viewGroup, false);
        int id = 2131427941;
        AppCompatImageView appCompatImageView = (AppCompatImageView) v_2.u(2131427941, inflate);
        if (appCompatImageView != null) {
            id = 2131427944;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) v_2.u(2131427944, inflate);
            if (appCompatImageView2 != null) {
                id = 2131427983;
                View includedView = v_2.u(2131427983, inflate);
                if (includedView != null) {
                    // The included child is bound with bind before the last outer child is
                    // checked, so a gap inside the included layout throws bind's own exception
                    // first.
                    GifPickerBinding includedBinding = bind(includedView);
                    id = 2131428524;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) v_2.u(2131428524, inflate);
                    if (appCompatTextView != null) {
                        // The root cast to MaterialCardView matches variant 1 in getRoot; passing
                        // AppCompatImageView and the nested binding selects the second general
                        // constructor, which places that binding in extra.
                        return new GifPickerBinding((MaterialCardView) inflate, appCompatImageView, appCompatImageView2, includedBinding, appCompatTextView, 1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Each branch returns the same object and the cast only checks its type, so a variant that
        // disagrees with the stored root throws ClassCastException. Values outside 0 to 5, such as
        // 6, fall to default and return rootView uncast.
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.rootView;
            case 1:
                return (MaterialCardView) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            case 3:
                return (FrameLayout) this.rootView;
            case 4:
                return (SearchInputView) this.rootView;
            case 5:
                return (ConstraintLayout) this.rootView;
            default:
                return this.rootView;
        }
    }

    /**
     * Variant 6 has no case in getRoot and falls to default, so the root here may be any View.
     */
    public GifPickerBinding(View view, VideoBufferingIndicator videoBufferingIndicator, ConstraintLayout constraintLayout, SimpleDraweeView simpleDraweeView, TextView textView, ConstraintLayout constraintLayout2, SurfaceView surfaceView, TextView textView2, ConstraintLayout constraintLayout3, GPHVideoControls gPHVideoControls) {
        this.variant = 6;
        this.rootView = view;
        this.firstView = surfaceView;
        this.secondView = textView2;
        this.thirdView = constraintLayout3;
        this.extra = gPHVideoControls;
    }

    /**
     * Unlike the first general constructor, the fourth argument goes to extra and the fifth to
     * thirdView, which lets extra take a non-view object such as a nested binding.
     */
    public GifPickerBinding(ViewGroup viewGroup, View view, AppCompatImageView appCompatImageView, Object obj, AppCompatTextView appCompatTextView, int variant) {
        this.variant = variant;
        this.rootView = viewGroup;
        this.firstView = view;
        this.secondView = appCompatImageView;
        this.extra = obj;
        this.thirdView = appCompatTextView;
    }
}
