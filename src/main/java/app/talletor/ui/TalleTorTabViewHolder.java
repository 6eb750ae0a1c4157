package app.talletor.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.r0_2;

import databinding.SearchBinding;

/**
 * Holds the tab row binding and its adapter, whose colors and background resource are read at bind
 * time.
 */
public final class TalleTorTabViewHolder extends r0_2 {
    public final TalleTorTabAdapter adapter;
    public final SearchBinding binding;

    public TalleTorTabViewHolder(TalleTorTabAdapter talleTorTabAdapter, SearchBinding searchBinding) {
        super((FrameLayout) searchBinding.root);
        this.adapter = talleTorTabAdapter;
        this.binding = searchBinding;
    }
}
