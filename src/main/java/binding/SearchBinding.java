package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A row binding of three views: the root, a layout and its content view. kind names the row
 * (0 language, 5 touch-effect preview, 6 key shape).
 */
public final class SearchBinding implements ViewBinding {
    public final View root;
    public final View layout;
    public final View content;
    public final int kind;

    public SearchBinding(View root, View layout, View content, int kind) {
        this.root = root;
        this.layout = layout;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
