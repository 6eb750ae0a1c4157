package databinding;

import android.view.View;

/** A pager page whose root is the page view itself (kind 1: text-art page). */
public final class PageBinding {
    public final View root;
    public final View page;
    public final int kind;

    public PageBinding(View root, View page, int kind) {
        this.root = root;
        this.page = page;
        this.kind = kind;
    }
}
