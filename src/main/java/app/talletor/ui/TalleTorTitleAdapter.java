/*
 * Adapter for a list of TalleTorCategory.Item titles, diffed by id and contents through
 * TalleTorItemDiffCallback. Each row is inflated with one required title text view. Binding then
 * applies the item's display text, the adapter-wide text color, an optional background and a click
 * listener built around that item.
 */
package app.talletor.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemClickListener;

import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory;

import kotlin.jvm.internal.Intrinsics;

import databinding.TitleBinding;

public final class TalleTorTitleAdapter extends ListAdapter {
    public final Drawable backgroundDrawable;
    public TalleTorListener listener;
    public final int textColor;

    public TalleTorTitleAdapter(Drawable drawable, int textColor) {
        super(new TalleTorItemDiffCallback());
        this.backgroundDrawable = drawable;
        this.textColor = textColor;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TalleTorItemViewHolder holder = (TalleTorItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object arbitrary = getItem(position);
        Intrinsics.checkNotNullExpressionValue(arbitrary, "getItem(...)");
        TalleTorCategory.Item item = (TalleTorCategory.Item) arbitrary;
        TitleBinding binding = holder.binding;
        binding.title.setText(item.getDisplayContent());
        TalleTorTitleAdapter owner = holder.adapter;
        int color = owner.textColor;
        binding.title.setTextColor(color);
        Drawable drawable = owner.backgroundDrawable;
        // A null background drawable leaves the row's layout background as it is.
        if (drawable != null) {
            Drawable.ConstantState constantState = drawable.getConstantState();
            // Each row gets a new drawable from the shared constant state, so rows do not share
            // one Drawable instance with its bounds and state. A drawable without a constant state
            // clears the row background to null.
            Drawable newDrawable = constantState != null ? constantState.newDrawable() : null;
            binding.root.setBackground(newDrawable);
        }
        // The listener holds the item from this bind, so a recycled row reports the item it shows
        // now.
        holder.itemView.setOnClickListener(new ItemClickListener(owner, 2, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131624103, viewGroup, false);
        FrameLayout frameLayout = (FrameLayout) inflate;
        int missingId = 2131428439;
        TextView textView = (TextView) E2.v_2.u(2131428439, inflate);
        if (textView != null) {
            return new TalleTorItemViewHolder(this, new TitleBinding(frameLayout, frameLayout, textView, 0));
        }
        // Reached only when the title text view lookup came back null; the exception names that
        // resource.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
