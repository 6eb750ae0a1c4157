/*
 * Holds one row of the ItemAdapter list, using the binding's secondView FrameLayout as the item
 * view and keeping the owning adapter reference alongside it.
 */
package app.ui.list;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ImageButtonBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemAdapter adapter;
    public final ImageButtonBinding binding;

    public ItemViewHolder(ItemAdapter adapter, ImageButtonBinding binding) {
        super((FrameLayout) binding.secondView);
        this.binding = binding;
        this.adapter = adapter;
    }
}
