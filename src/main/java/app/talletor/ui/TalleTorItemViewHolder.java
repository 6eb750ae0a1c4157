/*
 * Holder for one title row rooted at the binding root; it keeps the title adapter that created it,
 * which binding reads for colors and clicks.
 */
package app.talletor.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.TitleBinding;

public final class TalleTorItemViewHolder extends RecyclerView.ViewHolder {
    public final TalleTorTitleAdapter adapter;
    public final TitleBinding binding;

    public TalleTorItemViewHolder(TalleTorTitleAdapter adapter, TitleBinding titleBinding) {
        super(titleBinding.root);
        this.adapter = adapter;
        this.binding = titleBinding;
    }
}
