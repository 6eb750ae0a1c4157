package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a FrameLayout row holding one TextView (layout emoji_item). The root is passed twice
 * and kind is not kept: the generated binding that callers construct had that shape.
 */
public final class FrameTextBinding implements ViewBinding {

    public final FrameLayout root;

    public final TextView textView;

    public FrameTextBinding(FrameLayout root, FrameLayout frameLayout, TextView textView, int kind) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
