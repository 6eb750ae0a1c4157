/*
 * RecyclerView holder for one language row; it keeps the row's binding so the adapter can reach
 * its views.
 */
package app.language.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.SearchBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final SearchBinding binding;

    public LanguageViewHolder(SearchBinding itemBinding) {
        // The binding's root must be a LinearLayout, or this cast throws.
        super((LinearLayout) itemBinding.root);
        this.binding = itemBinding;
    }
}
