package app.talletor.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.talleTor.TalleTorPageView;

import databinding.PageBinding;

/**
 * The binding root must be a TalleTorPageView, otherwise the cast in the constructor throws.
 */
public final class TalleTorPageViewHolder extends RecyclerView.ViewHolder {
    public final PageBinding binding;

    public TalleTorPageViewHolder(PageBinding pageBinding) {
        super((TalleTorPageView) pageBinding.root);
        this.binding = pageBinding;
    }
}
