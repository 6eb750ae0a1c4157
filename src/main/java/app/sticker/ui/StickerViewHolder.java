/*
 * Holds one sticker cell and looks up its ImageView once at creation, so each bind reuses it.
 */
package app.sticker.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnailView;

    public StickerViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131427917);
        // A layout without that view fails here at creation.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.thumbnailView = (ImageView) findViewById;
    }
}
