/*
 * Holder for one category tab row rooted at the binding's frame layout; it keeps its creating
 * adapter, whose colors, background and selection binding reads.
 */
package app.talletor.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.SearchBinding;

public final class TalleTorTabViewHolder extends RecyclerView.ViewHolder {
    public final TalleTorTabAdapter adapter;
    public final SearchBinding binding;

    public TalleTorTabViewHolder(TalleTorTabAdapter talleTorTabAdapter, SearchBinding searchBinding) {
        super((FrameLayout) searchBinding.root);
        this.adapter = talleTorTabAdapter;
        this.binding = searchBinding;
    }
}
