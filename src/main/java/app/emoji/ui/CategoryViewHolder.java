/*
 * Holds one category cell's binding, with its root as the item view, and the owning adapter so
 * binding code can read its text color and background.
 */
package app.emoji.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FrameTextBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryAdapter adapter;
    public final FrameTextBinding binding;

    public CategoryViewHolder(CategoryAdapter categoryAdapter, FrameTextBinding frameTextBinding) {
        super(frameTextBinding.root);
        this.adapter = categoryAdapter;
        this.binding = frameTextBinding;
    }
}
