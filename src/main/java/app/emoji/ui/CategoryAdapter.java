/*
 * Shows category items as text cells in a RecyclerView and uses TalleTorCategoryDiffCallback to
 * diff list updates. Each cell is inflated into a FrameTextBinding and held by a
 * CategoryViewHolder that keeps a reference back to this adapter. Binding sets the item's display
 * text, the adapter's text color and, when one was given, its background resource. It then
 * attaches an ItemClickListener that carries the adapter, type 1 and the item.
 */
package app.emoji.ui;

import app.binding.FrameTextBinding;
import app.keyboard.theme.ThemeUtils;
import app.ui.list.ItemClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends ListAdapter {
    /**
     * The constructor leaves this null; it is a public field for assignment from outside.
     */
    public CategoryClickListener clickListener;
    public final Integer backgroundResId;
    public final int textColor;

    public CategoryAdapter(int i, Integer num) {
        super(new TalleTorCategoryDiffCallback());
        this.backgroundResId = num;
        this.textColor = i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        Object itemObject = getItem(i);
        Intrinsics.checkNotNullExpressionValue(itemObject, "getItem(...)");
        TalleTorCategory.Item item = (TalleTorCategory.Item) itemObject;
        FrameTextBinding frameTextBinding = categoryViewHolder.binding;
        frameTextBinding.textView.setText(item.getDisplayContent());
        // Color and background are read through the holder's adapter reference, so every cell uses
        // the values this adapter was built with.
        CategoryAdapter categoryAdapter = categoryViewHolder.adapter;
        int i2 = categoryAdapter.textColor;
        TextView textView = frameTextBinding.textView;
        textView.setTextColor(i2);
        Integer num = categoryAdapter.backgroundResId;
        // A null background resource leaves the inflated layout's own background unchanged.
        if (num != null) {
            frameTextBinding.root.setBackgroundResource(num.intValue());
        }
        // A new listener is made on every bind, so it captures the item currently shown, not the
        // one a recycled holder showed before.
        categoryViewHolder.itemView.setOnClickListener(new ItemClickListener(categoryAdapter, 1, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131624083, viewGroup, false);
        FrameLayout frameLayout = (FrameLayout) view;
        // The text view is looked up among the inflated root's children; if it is missing,
        // inflation fails below with its resource name in the message.
        TextView textView = (TextView) ThemeUtils.findViewInChildren(2131428439, view);
        if (textView != null) {
            // The FrameLayout root is passed twice, once as the binding root and once as the
            // container view.
            FrameTextBinding frameTextBinding = new FrameTextBinding(frameLayout, frameLayout, textView, 1);
            return new CategoryViewHolder(this, frameTextBinding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131428439)));
    }
}
