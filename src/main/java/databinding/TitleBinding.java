package databinding;

import android.view.View;
import android.widget.TextView;

/** A list row with one title (kind 0: text-art item). */
public final class TitleBinding {
    public final View root;
    public final View container;
    public final TextView title;
    public final int kind;

    public TitleBinding(View root, View container, TextView title, int kind) {
        this.root = root;
        this.container = container;
        this.title = title;
        this.kind = kind;
    }
}
