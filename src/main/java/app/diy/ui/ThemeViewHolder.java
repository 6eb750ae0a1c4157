/*
 * Keeps a plain effect row's ContainerBinding and gives RecyclerView its container, which must be
 * a FrameLayout, as the item view.
 */
package app.diy.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.ContainerBinding;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ContainerBinding binding;

    public ThemeViewHolder(ContainerBinding binding) {
        super((FrameLayout) binding.container);
        this.binding = binding;
    }
}
