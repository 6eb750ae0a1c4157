/*
 * This function reference turns a LayoutInflater into a FrameListBinding. It pairs the inflated
 * FrameLayout root with its list RecyclerView, or throws if that list is absent.
 */
package app.sticker2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.altanix.keyboard.emoji.meme.R;

import ui.binding.FrameListBinding;

/**
 * Inflates fragment_sticker_store without a parent and wraps it in FrameListBinding.
 * One shared instance is kept in inflater.
 */
public final class StickerStoreBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * The descriptor strings are passed only to the superclass, and invoke does not read them.
     */
    public static final StickerStoreBindingInflater inflater = new StickerStoreBindingInflater(1, FrameListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/altanix/keyboard/emoji/meme/databinding/FragmentStickerStoreBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated with no parent and without attaching, so the caller decides where
        // the root goes.
        View root = layoutInflater.inflate(R.layout.fragment_sticker_store, null, false);
        // A missing list_rv throws NullPointerException naming that resource, instead of returning
        // a binding with no list.
        RecyclerView listRv = (RecyclerView) E2.v_2.u(R.id.list_rv, root);
        if (listRv != null) {
            // The layout's top view must be a FrameLayout, or this cast throws.
            return new FrameListBinding((FrameLayout) root, listRv);
        }
        String resourceName = root.getResources().getResourceName(R.id.list_rv);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public StickerStoreBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
