package include;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included footer whose root is itself the button (retry, apply): the screens
 * only use the root.
 */
public final class IncludedBinding implements ViewBinding {

    public final View root;

    public IncludedBinding(View view) {
        this.root = view;
    }

    public static IncludedBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedBinding(view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
