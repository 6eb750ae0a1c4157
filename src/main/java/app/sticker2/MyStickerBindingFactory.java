/*
 * A singleton function object that inflates a layout from a LayoutInflater. It builds a
 * LottieListBinding from the root FrameLayout, an animation view and a recycler view. If a
 * required child is not found, it throws a NullPointerException naming the first such child.
 */
package app.sticker2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import E2.v_2;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.LottieListBinding;

public final class MyStickerBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final MyStickerBindingFactory INSTANCE = new MyStickerBindingFactory(1, LottieListBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/example/keyboard/emoji/meme/databinding/FragmentMyStickerBinding;",
            0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // No parent and attachToRoot false, so the caller attaches the root.
        View view = p0.inflate(2131624040, null, false);
        // Updated before each lookup so that the error below reports the view whose lookup failed;
        // for example, when only the animation view is found, the message names the recycler's
        // resource.
        int id = 2131428020;
        LottieAnimationView animationView = (LottieAnimationView) v_2.u(2131428020, view);
        if (animationView != null) {
            id = 2131428243;
            RecyclerView recyclerView = (RecyclerView) v_2.u(2131428243, view);
            if (recyclerView != null) {
                return new LottieListBinding((FrameLayout) view, animationView, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MyStickerBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
