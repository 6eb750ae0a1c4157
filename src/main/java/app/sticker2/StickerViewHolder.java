/*
 * This row holder keeps the ItemStickerBinding and the owning StickerPackAdapter. The binding's
 * root must be a MaterialCardView, which becomes the item view.
 */
package app.sticker2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ui.binding.ItemStickerBinding;

public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public final StickerPackAdapter adapter;
    public final ItemStickerBinding binding;

    public StickerViewHolder(StickerPackAdapter adapter, ItemStickerBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
