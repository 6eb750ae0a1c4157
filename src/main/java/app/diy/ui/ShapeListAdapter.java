/*
 * Shows key corner shapes as a selectable list and reports taps through onItemClick. On each bind
 * a row is marked selected when its KeyRadius equals selectedShape, gets a background drawable
 * chosen by radius, and gets a click listener that captures the callback and the item. Rows come
 * from a layout with two required views, wrapped in a ShapeViewHolder.
 */
package app.diy.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import binding.SearchBinding;
import kotlin.jvm.internal.Intrinsics;
import app.lambda.SwitchLambda;
import app.theme.KeyRadius;
import views.ViewUtils;

public final class ShapeListAdapter extends ListAdapter {
    /**
     * Read only during binding, so a new callback reaches visible rows only after they are bound
     * again.
     */
    public KeyShapeCallback onItemClick;
    /**
     * Same rule for the highlight; a null value leaves every row unselected.
     */
    public KeyRadius selectedShape;

    public ShapeListAdapter(androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int i;
        ShapeViewHolder shapeViewHolder = (ShapeViewHolder) holder;
        Intrinsics.checkNotNullParameter(shapeViewHolder, "holder");
        Object aSuper = getItem(position);
        Intrinsics.checkNotNullExpressionValue(aSuper, "getItem(...)");
        KeyRadius item = (KeyRadius) aSuper;
        KeyRadius selectedShape = this.selectedShape;
        KeyShapeCallback onItemClick2 = this.onItemClick;
        SearchBinding binding = shapeViewHolder.binding;
        ((FrameLayout) binding.root).setSelected(item.equals(selectedShape));
        // Radii 0, 4 and 6 each have their own drawable; any other value, such as 2 or 8, gets the
        // shared default drawable.
        switch (item.radius) {
            case 0:
                i = 2131230995;
                break;

            case 4:
                i = 2131230997;
                break;

            case 6:
                i = 2131230998;
                break;

            default:
                i = 2131230996;
                break;
        }
        AppCompatTextView widthSquareText = (AppCompatTextView) binding.content;
        widthSquareText.setBackgroundResource(i);
        View view = shapeViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The listener captures the callback and item as read at this bind, with 300L passed along
        // to the helper.
        ViewUtils.setThrottledClickListener(view, 300L, new SwitchLambda(onItemClick2, 27, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against the parent without attaching, so RecyclerView adds the row itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(2131624089, parent, false);
        // i tracks the id being looked up, so the throw names the first missing view.
        int i = 2131427655;
        FrameLayout widthSquare = (FrameLayout) E2.v_2.u(2131427655, rootView);
        if (widthSquare != null) {
            i = 2131428443;
            AppCompatTextView widthSquareText = (AppCompatTextView) E2.v_2.u(2131428443, rootView);
            if (widthSquareText != null) {
                FrameLayout root = (FrameLayout) rootView;
                return new ShapeViewHolder(new SearchBinding(root, widthSquare, widthSquareText, 6));
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
