/*
 * Adapter for the category tab strip. Each bound row loads its category icon with Glide, applies
 * the shared background and indicator color, and shows the indicator only at selectedPosition. A
 * tap moves the pager to that category's page through the click listener and moves the selection.
 * Tabs and pages must share list order, because the pager target is found by indexOf in the
 * pager's own list.
 */
package app.talletor.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory;
import com.facebook.imagepipeline.producers.Q_2;

import androidx.viewpager2.widget.ViewPager2;

import com.android.inputmethod.keyboard.talleTor.TalleTorKeyboardView;

import kotlin.jvm.internal.Intrinsics;

import databinding.SearchBinding;

public final class TalleTorTabAdapter extends ListAdapter {
    public Q_2 clickListener;
    public int indicatorColor;
    public int itemBackgroundResId;
    /**
     * Index of the tab that shows its indicator; it starts at 0, so the first tab is selected
     * until a tap moves it.
     */
    public int selectedPosition;

    public TalleTorTabAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof TalleTorTabViewHolder) {
            TalleTorTabViewHolder holder = (TalleTorTabViewHolder) viewHolder;
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            TalleTorCategory category = (TalleTorCategory) item;
            Q_2 listener = this.clickListener;
            // Position and category are captured when the row is bound, so the listener reports
            // that row.
            // The tap turns the pager to the category and moves the selection (case 2 of
            // gif.SelectionClickListener, which stays out with the GIF panel).
            TalleTorTabAdapter owner = holder.adapter;
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    ViewPager2 viewPager2 = ((TalleTorKeyboardView) listener.b).binding.viewPager;
                    int currentItem = viewPager2.getCurrentItem();
                    int indexOf = ((TalleTorKeyboardView) listener.b).getPagerAdapter().getCurrentList().indexOf(category);
                    // Signed distance in pages. For example, current 0 and target 5 give 5, so the
                    // pager jumps without animation to 0 + 5 - 1 = 4 and then scrolls smoothly to
                    // 5; a distance of 0 scrolls nothing.
                    int i3 = indexOf - currentItem;
                    if (Math.abs(i3) > 1) {
                        // A far page is reached by a jump next to it and one smooth step.
                        viewPager2.setCurrentItem((i3 > 0 ? -1 : 1) + currentItem + i3, false);
                        viewPager2.setCurrentItem(indexOf, true);
                    } else if (Math.abs(i3) == 1) {
                        viewPager2.setCurrentItem(indexOf, true);
                    }
                }
                // The old index is kept so both rows are redrawn: the old one hides its indicator
                // and the new one shows it. A null listener still moves the selection.
                int old = owner.selectedPosition;
                owner.selectedPosition = position;
                owner.notifyItemChanged(owner.selectedPosition);
                owner.notifyItemChanged(old);
            });
            Glide.with(holder.itemView).load(category.getTabIconUrl()).into((ImageView) holder.binding.image);
            TalleTorTabAdapter talleTorTabAdapter = holder.adapter;
            holder.itemView.setBackgroundResource(talleTorTabAdapter.itemBackgroundResId);
            View view = holder.binding.indicator;
            view.setBackgroundColor(talleTorTabAdapter.indicatorColor);
            // 0 and 8 are View.VISIBLE and View.GONE, so unselected rows give up the indicator's
            // space.
            view.setVisibility(position == talleTorTabAdapter.selectedPosition ? 0 : 8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131624104, viewGroup, false);
        // missingId follows the checks in order, naming the image ID until that view is found and
        // then the indicator ID, so the message names the first required child that came back
        // null.
        int missingId = 2131427917;
        ImageView imageView = (ImageView) E2.v_2.u(2131427917, inflate);
        if (imageView != null) {
            missingId = 2131427949;
            View descendantView = E2.v_2.u(2131427949, inflate);
            if (descendantView != null) {
                return new TalleTorTabViewHolder(this, new SearchBinding((FrameLayout) inflate, imageView, descendantView, 1));
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
