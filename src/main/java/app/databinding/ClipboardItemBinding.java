package app.databinding;

import android.view.View;

/** A clipboard row: a text (content) with its check (icon), or an image (icon) in a card with its check (content). */
public final class ClipboardItemBinding {
    public final View root;
    public final View icon;
    public final View card;
    public final View content;

    public ClipboardItemBinding(View root, View icon, View card, View content) {
        this.root = root;
        this.icon = icon;
        this.card = card;
        this.content = content;
    }
}
