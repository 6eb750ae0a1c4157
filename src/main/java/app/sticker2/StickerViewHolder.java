package app.sticker2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import viewbinding.TextArtKeyboardBinding;

/**
 * The item view is the binding root, which must be a MaterialCardView or the cast fails.
 */
public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public final StickerPackAdapter adapter;
    public final TextArtKeyboardBinding binding;

    public StickerViewHolder(StickerPackAdapter adapter, TextArtKeyboardBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
