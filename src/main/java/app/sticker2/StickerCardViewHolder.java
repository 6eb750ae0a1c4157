/*
 * The holder keeps an AdTemplateBinding and uses that binding's firstAd view as the row's item
 * view.
 */
package app.sticker2;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.AdTemplateBinding;

public final class StickerCardViewHolder extends RecyclerView.ViewHolder {
    public final AdTemplateBinding binding;

    public StickerCardViewHolder(AdTemplateBinding binding) {
        super(binding.firstAd);
        this.binding = binding;
    }
}
