/*
 * Row holder for a text tab; keeps its TabAdapter so binding can read colors, background and
 * selection.
 */
package gif;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TextHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TabAdapter adapter;

    public TextHeaderViewHolder(TabAdapter tabAdapter, View view) {
        super(view);
        this.adapter = tabAdapter;
    }
}
