/*
 * IconAdapter shows icon items in a RecyclerView and marks at most one of them as selected.
 * onCreateViewHolder inflates a picker row, and onBindViewHolder sets the item's icon. Bind then
 * tints the icon with the selected or normal color, gives the row a fresh copy of the shared
 * background and sets a click listener. selectedPosition and the listener holder are shared by
 * every row and are read each time a row is bound.
 */
package app.ui.picker;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.delegate.DelegateHolder;
import app.ui.list.ItemDiffCallback;

public final class IconAdapter extends ListAdapter {
    public final Drawable background;
    public final int normalColor;
    public DelegateHolder listener;
    /**
     * Set to -1 in the constructor, which matches no adapter position, so no row starts selected.
     */
    public int selectedPosition;
    public final int selectedColor;

    public IconAdapter(int normalColor, int selectedColor, Drawable background) {
        super(new ItemDiffCallback(5));
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.background = background;
        this.selectedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Drawable drawable;
        IconViewHolder iconViewHolder = (IconViewHolder) holder;
        IconItem iconItem = (IconItem) getItem(position);
        int itemId = iconItem.id;
        // The holder is read at bind time and passed into the row's click listener; setting a new
        // listener later only reaches rows bound after that.
        DelegateHolder delegateHolder = this.listener;
        View findViewById = iconViewHolder.itemView.findViewById(R.id.picker_item_image_view);
        ImageView imageView = (ImageView) findViewById;
        imageView.setImageResource(iconItem.iconResId);
        IconAdapter adapter = iconViewHolder.adapter;
        // With selectedPosition 2, only the row at position 2 gets selectedColor and every other
        // row gets normalColor. SRC_IN draws the color only where the icon image has pixels.
        int color = position == adapter.selectedPosition ? adapter.selectedColor : adapter.normalColor;
        imageView.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        Drawable drawable2 = adapter.background;
        Drawable.ConstantState constantState;
        // Each item gets its own copy of the shared background drawable.
        if (drawable2 != null && (constantState = drawable2.getConstantState()) != null) {
            drawable = constantState.newDrawable();
        } else {
            // If there is no shared background, or it offers no ConstantState, the row's
            // background is cleared.
            drawable = null;
        }
        imageView.setBackground(drawable);
        boolean bl = position == adapter.selectedPosition;
        imageView.setSelected(bl);
        // The click listener holds the position, adapter, listener holder and item id as they were
        // at this bind.
        iconViewHolder.itemView.setOnClickListener(new IconClickListener(position, adapter, delegateHolder, itemId));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        Object object = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picker, parent, false);
        return new IconViewHolder(this, (View) object);
    }
}
