/*
 * Pager adapter whose list holds TalleTorCategory values, one page each. onCreateViewHolder
 * inflates a page layout whose root is the page view and checks that two required children are
 * present. onBindViewHolder then hands each page its category and the adapter's current listener.
 */
package app.talletor.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.talleTor.TalleTorPageView;
import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory;

import kotlin.jvm.internal.Intrinsics;

import databinding.PageBinding;

/**
 * Pager with one TalleTorPageView per category; the listener may still be null when pages are
 * bound.
 */
public final class TalleTorPagerAdapter extends ListAdapter {
    public TalleTorKeyboardListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TalleTorPageViewHolder holder = (TalleTorPageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object arbitrary = getItem(position);
        Intrinsics.checkNotNullExpressionValue(arbitrary, "getItem(...)");
        TalleTorCategory category = (TalleTorCategory) arbitrary;
        // The field is read on every bind, so a page receives whatever it holds at that moment,
        // which may still be null if the listener is assigned later.
        TalleTorKeyboardListener talleTorKeyboardListener = this.listener;
        TalleTorPageView pageView = (TalleTorPageView) holder.binding.root;
        pageView.setCategory(category);
        pageView.setTalleTorListener(talleTorKeyboardListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131624105, viewGroup, false);
        // missingId starts at the first required child's ID and switches to the second only after
        // the first check passes. The exception therefore names whichever lookup came back null
        // first: a failed first check names the first ID, and a failed second check alone names
        // the second.
        int missingId = 2131428209;
        if (((RecyclerView) E2.v_2.u(2131428209, inflate)) != null) {
            TalleTorPageView pageView = (TalleTorPageView) inflate;
            int textViewId = 2131428495;
            if (((TextView) E2.v_2.u(2131428495, inflate)) != null) {
                return new TalleTorPageViewHolder(new PageBinding(pageView, pageView, 1));
            }
            missingId = textViewId;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TalleTorPagerAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }
}
