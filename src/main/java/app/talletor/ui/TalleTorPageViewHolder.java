package app.talletor.ui;

import androidx.recyclerview.widget.r0_2;

import com.android.inputmethod.keyboard.talleTor.TalleTorPageView;

import databinding.PageBinding;

/**
 * The binding root must be a TalleTorPageView, otherwise the cast in the constructor throws.
 */
public final class TalleTorPageViewHolder extends r0_2 {
    public final PageBinding binding;

    public TalleTorPageViewHolder(PageBinding pageBinding) {
        super((TalleTorPageView) pageBinding.root);
        this.binding = pageBinding;
    }
}
