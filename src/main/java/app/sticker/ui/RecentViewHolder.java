/*
 * Row holder for the recent sticker tab. It keeps the owning adapter, whose icon, colours and
 * selection binding reads.
 */
package app.sticker.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecentViewHolder extends RecyclerView.ViewHolder {
    public final StickerCategoryAdapter adapter;

    public RecentViewHolder(StickerCategoryAdapter stickerCategoryAdapter, View view) {
        super(view);
        this.adapter = stickerCategoryAdapter;
    }
}
