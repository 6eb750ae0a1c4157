/*
 * Serves two layouts selected by variant: variant 0 stores a FrameLayout root and getRoot returns
 * it, while variant 1 stores a ConstraintLayout in rootView but getRoot returns firstView, the
 * separate view passed first. Fields are reused across variants with different widget types behind
 * them, so callers must know which constructor built the object before casting a field.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class ImageButtonBinding implements ViewBinding {

    // Selects which layout this binding wraps
    public final int variant;

    public final View firstView;

    /**
     * Typed ViewGroup because both constructors store a layout here, a FrameLayout for variant 0
     * and a ConstraintLayout for variant 1.
     */
    public final ViewGroup rootView;

    public final View secondView;

    public final View thirdView;

    public final View fourthView;

    public final View fifthView;

    public final ImageView imageView;

    public ImageButtonBinding(FrameLayout frameLayout, View view, View view2, View view3, View view4, AppCompatImageView appCompatImageView, FrameLayout frameLayout2) {
        this.variant = 0;
        this.rootView = frameLayout;
        this.firstView = view;
        this.fifthView = view2;
        this.thirdView = view3;
        this.fourthView = view4;
        this.imageView = appCompatImageView;
        this.secondView = frameLayout2;
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.rootView;
            default:
                return this.firstView;
        }
    }

    /**
     * For variant 1, secondView and fourthView hold animation views and imageView holds an image
     * button, which the ImageView field type accepts because ImageButton extends ImageView.
     */
    public ImageButtonBinding(View view, ImageButton imageButton, ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, ProgressBar progressBar, LottieAnimationView lottieAnimationView2, View view2, ImageButton imageButton2, ImageButton imageButton3) {
        this.variant = 1;
        this.firstView = view;
        this.rootView = constraintLayout;
        this.secondView = lottieAnimationView;
        this.thirdView = progressBar;
        this.fourthView = lottieAnimationView2;
        this.fifthView = view2;
        this.imageView = imageButton2;
    }
}
