/*
 * Row holder for an ordinary sticker category tab. It keeps the owning adapter so binding can read
 * its shared settings.
 */
package app.sticker.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final StickerCategoryAdapter adapter;

    public CategoryViewHolder(StickerCategoryAdapter stickerCategoryAdapter, View view) {
        super(view);
        this.adapter = stickerCategoryAdapter;
    }
}
