/*
 * Keeps a shape row's SearchBinding and gives RecyclerView its root, which must be a FrameLayout,
 * as the item view.
 */
package app.diy.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.SearchBinding;

public final class ShapeViewHolder extends RecyclerView.ViewHolder {
    public final SearchBinding binding;

    public ShapeViewHolder(SearchBinding binding) {
        super((FrameLayout) binding.root);
        this.binding = binding;
    }
}
