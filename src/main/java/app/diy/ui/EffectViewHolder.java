/*
 * Holds a preview row's SearchBinding and gives RecyclerView its layout view, which must be a
 * FrameLayout, as the row's item view.
 */
package app.diy.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.SearchBinding;

public final class EffectViewHolder extends RecyclerView.ViewHolder {
    public final SearchBinding binding;

    public EffectViewHolder(SearchBinding binding) {
        super((FrameLayout) binding.layout);
        this.binding = binding;
    }
}
