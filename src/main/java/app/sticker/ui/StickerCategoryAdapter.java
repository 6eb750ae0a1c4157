/*
 * RecyclerView adapter for the sticker category tab strip. An entry named "recent" gets view type
 * 0, the recent-tab layout and the fixed icon in iconResId; all others get type 1 and have
 * tabIconPath loaded by Glide. Every bound row gets a CategoryClickListener and shows its
 * indicator only when its position equals selectedPosition. Callers refill categories and call
 * notifyDataSetChanged themselves.
 */
package app.sticker.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import com.altanix.keyboard.emoji.meme.R;

import sticker.model.CommonStickerEntity;

public final class StickerCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Raw list of CommonStickerEntity. Callers mutate it in place, so item count and view types
     * follow it directly.
     */
    public final ArrayList categories = new ArrayList<>();
    /**
     * -1 means no tab is selected, so no indicator shows until a click changes it.
     */
    public int selectedPosition = -1;
    public int iconResId;
    public int selectedBackgroundRes;
    public int indicatorColor;
    /**
     * Read at bind time and captured in each row's click listener. A new value reaches a row only
     * after that row is rebound.
     */
    public com.google.android.material.datepicker.i listener;

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Type 0 is returned only for a name exactly equal to "recent"; a null name gives 1.
        // onCreateViewHolder relies on this 0/1 mapping.
        return kotlin.jvm.internal.Intrinsics.areEqual(((CommonStickerEntity) this.categories.get(i)).name, "recent") ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof RecentViewHolder) {
            RecentViewHolder recentViewHolder = (RecentViewHolder) viewHolder;
            CommonStickerEntity entity = (CommonStickerEntity) this.categories.get(i);
            com.google.android.material.datepicker.i categoryListener = this.listener;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entity, "category");
            // The same background is set on every row, whatever the selection.
            recentViewHolder.itemView.setBackgroundResource(recentViewHolder.adapter.selectedBackgroundRes);
            StickerCategoryAdapter stickerCategoryAdapter = recentViewHolder.adapter;
            ((ImageView) recentViewHolder.itemView.findViewById(R.id.iv_icon)).setImageResource(stickerCategoryAdapter.iconResId);
            // Kind 1 marks the recent row's listener; both kinds act alike on click.
            recentViewHolder.itemView.setOnClickListener(new CategoryClickListener(stickerCategoryAdapter, i, categoryListener, entity, 1));
            View findViewById = recentViewHolder.itemView.findViewById(R.id.indicator);
            findViewById.setBackgroundColor(stickerCategoryAdapter.indicatorColor);
            // 0 is View.VISIBLE and 8 is View.GONE. For example, with selectedPosition 2, only row
            // 2 shows its indicator.
            findViewById.setVisibility(i == stickerCategoryAdapter.selectedPosition ? 0 : 8);
            return;
        }
        if (viewHolder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
            CommonStickerEntity entity2 = (CommonStickerEntity) this.categories.get(i);
            com.google.android.material.datepicker.i categoryListener2 = this.listener;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entity2, "category");
            categoryViewHolder.itemView.setBackgroundResource(categoryViewHolder.adapter.selectedBackgroundRes);
            View view = categoryViewHolder.itemView;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);
            // Ordinary categories load their icon from tabIconPath instead of a fixed resource.
            Glide.with(imageView).load(entity2.tabIconPath).into(imageView);
            StickerCategoryAdapter stickerCategoryAdapter2 = categoryViewHolder.adapter;
            categoryViewHolder.itemView.setOnClickListener(new CategoryClickListener(stickerCategoryAdapter2, i, categoryListener2, entity2, 0));
            View findViewById2 = categoryViewHolder.itemView.findViewById(R.id.indicator);
            findViewById2.setBackgroundColor(stickerCategoryAdapter2.indicatorColor);
            findViewById2.setVisibility(i == stickerCategoryAdapter2.selectedPosition ? 0 : 8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 inflates the recent layout; any other type inflates the ordinary category layout.
        if (i == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sticker_category_recent, viewGroup, false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new RecentViewHolder(this, inflate);
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sticker_category, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
        return new CategoryViewHolder(this, inflate2);
    }
}
