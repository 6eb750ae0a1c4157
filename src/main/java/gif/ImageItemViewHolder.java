/*
 * Row holder for the icon tab; keeps its TabAdapter so binding can read icon, background and
 * selection.
 */
package gif;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public final TabAdapter adapter;

    public ImageItemViewHolder(TabAdapter tabAdapter, View view) {
        super(view);
        this.adapter = tabAdapter;
    }
}
