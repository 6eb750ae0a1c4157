package app.talletor.ui;

import app.keyboard.theme.ThemeUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.L_2;
import androidx.recyclerview.widget.d_2;
import androidx.recyclerview.widget.r0_2;

import com.bumptech.glide.Glide;
import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory;
import com.facebook.imagepipeline.producers.Q_2;

import gif.SelectionClickListener;

import gb.j;

import databinding.SearchBinding;

/**
 * Category tabs that show an icon, a background and an indicator under the selected position.
 */
public final class TalleTorTabAdapter extends L_2 {
    public Q_2 clickListener;
    public int indicatorColor;
    public int itemBackgroundResId;
    public int selectedPosition;

    public TalleTorTabAdapter(d_2 callback) {
        super(callback);
    }

    @Override
    public final void onBindViewHolder(r0_2 viewHolder, int position) {
        j.e(viewHolder, "holder");
        // Holders of any other type are left unbound.
        if (viewHolder instanceof TalleTorTabViewHolder) {
            TalleTorTabViewHolder holder = (TalleTorTabViewHolder) viewHolder;
            Object item = b(position);
            j.d(item, "getItem(...)");
            TalleTorCategory category = (TalleTorCategory) item;
            Q_2 listener = this.clickListener;
            // Position and category are captured when the row is bound, so the listener reports
            // that row.
            holder.itemView.setOnClickListener(new SelectionClickListener(position, 2, listener, category, holder.adapter));
            Glide.with(holder.itemView).load(category.iconUrl).into((ImageView) holder.binding.image);
            TalleTorTabAdapter talleTorTabAdapter = holder.adapter;
            holder.itemView.setBackgroundResource(talleTorTabAdapter.itemBackgroundResId);
            View view = holder.binding.indicator;
            view.setBackgroundColor(talleTorTabAdapter.indicatorColor);
            // Set on every bind, since a recycled row may still show the indicator from an earlier
            // position. 0 is VISIBLE and 8 is GONE.
            view.setVisibility(position == talleTorTabAdapter.selectedPosition ? 0 : 8);
        }
    }

    @Override
    public final r0_2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        j.e(viewGroup, "parent");
        View inflate = com.google.android.gms.internal.measurement.L_2.d(viewGroup, 2131624104, viewGroup, false);
        int missingId = 2131427917;
        ImageView imageView = (ImageView) ThemeUtils.findDescendantView(2131427917, inflate);
        if (imageView != null) {
            // Updated before the second lookup so the exception names the view that is actually
            // missing.
            missingId = 2131427949;
            View descendantView = ThemeUtils.findDescendantView(2131427949, inflate);
            if (descendantView != null) {
                return new TalleTorTabViewHolder(this, new SearchBinding((FrameLayout) inflate, imageView, descendantView, 1));
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
