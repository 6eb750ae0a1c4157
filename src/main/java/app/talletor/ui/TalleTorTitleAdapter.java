package app.talletor.ui;

import app.keyboard.theme.ThemeUtils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.L_2;
import androidx.recyclerview.widget.r0_2;

import app.ui.list.ItemClickListener;

import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory;

import gb.j;

import databinding.TitleBinding;

/**
 * Title list whose text color and background are fixed at construction; a null drawable leaves row
 * backgrounds untouched.
 */
public final class TalleTorTitleAdapter extends L_2 {
    public final Drawable backgroundDrawable;
    public TalleTorListener listener;
    public final int textColor;

    public TalleTorTitleAdapter(Drawable drawable, int textColor) {
        super(new TalleTorItemDiffCallback());
        this.backgroundDrawable = drawable;
        this.textColor = textColor;
    }

    @Override
    public final void onBindViewHolder(r0_2 viewHolder, int position) {
        TalleTorItemViewHolder holder = (TalleTorItemViewHolder) viewHolder;
        j.e(holder, "holder");
        Object arbitrary = b(position);
        j.d(arbitrary, "getItem(...)");
        TalleTorCategory.Item item = (TalleTorCategory.Item) arbitrary;
        TitleBinding binding = holder.binding;
        binding.title.setText(item.displayContent);
        // The owner is the adapter that created the holder, so these settings come from that
        // adapter.
        TalleTorTitleAdapter owner = holder.adapter;
        int color = owner.textColor;
        binding.title.setTextColor(color);
        Drawable drawable = owner.backgroundDrawable;
        if (drawable != null) {
            // Each row gets its own copy from the constant state, because views that share one
            // Drawable instance also share its state and bounds. A drawable without constant state
            // clears the row background instead.
            Drawable.ConstantState constantState = drawable.getConstantState();
            Drawable newDrawable = constantState != null ? constantState.newDrawable() : null;
            binding.root.setBackground(newDrawable);
        }
        // Set on every bind so a recycled row never keeps the click target of the item it showed
        // before.
        holder.itemView.setOnClickListener(new ItemClickListener(owner, 2, item));
    }

    @Override
    public final r0_2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        j.e(viewGroup, "parent");
        View inflate = com.google.android.gms.internal.measurement.L_2.d(viewGroup, 2131624103, viewGroup, false);
        FrameLayout frameLayout = (FrameLayout) inflate;
        // Both ids are the same resource, so the exception names the view that was not found.
        int missingId = 2131428439;
        TextView textView = (TextView) ThemeUtils.findDescendantView(2131428439, inflate);
        if (textView != null) {
            return new TalleTorItemViewHolder(this, new TitleBinding(frameLayout, frameLayout, textView, 0));
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
