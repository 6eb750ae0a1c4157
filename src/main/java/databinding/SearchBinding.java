package databinding;

import android.view.View;

/** A tab row: an image with an indicator under it (kind 1: text-art tab; kind 2: demo keyboard, its toggle button as image, the keyboard as indicator). */
public final class SearchBinding {
    public final View root;
    public final View image;
    public final View indicator;
    public final int kind;

    public SearchBinding(View root, View image, View indicator, int kind) {
        this.root = root;
        this.image = image;
        this.indicator = indicator;
        this.kind = kind;
    }
}
