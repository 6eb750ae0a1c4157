/*
 * ListAdapter for one sticker page. Each item is a string that Glide loads into the cell's image,
 * and each cell gets a click handler built from the keyboard view, the page's category and that
 * string. stickerCategory gets no constructor value and must be assigned before the first bind.
 */
package app.sticker.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.language.ui.ClickHandler;
import app.ui.list.ItemDiffCallback;

import com.android.inputmethod.keyboard.sticker.StickerKeyboardView;
import com.altanix.keyboard.emoji.meme.R;
import com.bumptech.glide.Glide;

import sticker.model.CommonStickerEntity;

public final class StickerPageAdapter extends ListAdapter {
    /**
     * Background applied to every cell on bind.
     */
    public final int backgroundResId;
    public final StickerKeyboardView stickerView;
    public CommonStickerEntity stickerCategory;

    public StickerPageAdapter(StickerKeyboardView stickerKeyboardView, int backgroundResId) {
        super(new ItemDiffCallback(7));
        this.stickerView = stickerKeyboardView;
        this.backgroundResId = backgroundResId;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StickerViewHolder stickerViewHolder = (StickerViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stickerViewHolder, "holder");
        CommonStickerEntity commonStickerEntity = this.stickerCategory;
        // Binding before stickerCategory is set throws through the Kotlin uninitialized-property
        // helper.
        if (commonStickerEntity == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("stickerEntity");
            throw null;
        }
        Object item = getItem(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // Items are cast to String, so submitted lists must hold only strings.
        String str = (String) item;
        ImageView imageView = stickerViewHolder.thumbnailView;
        Glide.with(imageView).load(str).into(imageView);
        // A fresh handler per bind keeps a recycled cell's click tied to its current item.
        imageView.setOnClickListener(new ClickHandler(this.stickerView, commonStickerEntity, str, 1));
        stickerViewHolder.itemView.setBackgroundResource(this.backgroundResId);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // All view types share the sticker_main layout.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sticker_main, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new StickerViewHolder(inflate);
    }
}
