/*
 * Binds a frame root holding a Lottie animation view and a recycler list, both exposed as final
 * fields; getRoot returns the frame for attaching to a parent.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class LottieListBinding implements ViewBinding {

    public final FrameLayout root;

    public final LottieAnimationView animation;

    public final RecyclerView list;

    public LottieListBinding(FrameLayout frameLayout, LottieAnimationView lottieAnimationView, RecyclerView recyclerView) {
        this.root = frameLayout;
        this.animation = lottieAnimationView;
        this.list = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
