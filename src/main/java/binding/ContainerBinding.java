package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** A row binding whose root is also its container. kind names the row (2 colour swatch, 3 touch effect "none"). */
public final class ContainerBinding implements ViewBinding {
    public final View root;
    public final View container;
    public final int kind;

    public ContainerBinding(View root, View container, int kind) {
        this.root = root;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
