/*
 * Uses a StickerPageView as the row view itself and keeps a typed reference to it for binding.
 */
package app.sticker.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.sticker.StickerPageView;

public final class StickerPageViewHolder extends RecyclerView.ViewHolder {
    public final StickerPageView pageView;

    public StickerPageViewHolder(StickerPageView pageView) {
        super(pageView);
        this.pageView = pageView;
    }
}
