package app.talletor.ui;

import app.keyboard.theme.ThemeUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.L_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d_2;
import androidx.recyclerview.widget.r0_2;

import com.android.inputmethod.keyboard.talleTor.TalleTorPageView;
import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory;

import gb.j;

import databinding.PageBinding;

/**
 * Pager with one TalleTorPageView per category; the listener may still be null when pages are
 * bound.
 */
public final class TalleTorPagerAdapter extends L_2 {
    public TalleTorKeyboardListener listener;

    @Override
    public final void onBindViewHolder(r0_2 viewHolder, int position) {
        TalleTorPageViewHolder holder = (TalleTorPageViewHolder) viewHolder;
        j.e(holder, "holder");
        Object arbitrary = b(position);
        j.d(arbitrary, "getItem(...)");
        TalleTorCategory category = (TalleTorCategory) arbitrary;
        TalleTorKeyboardListener talleTorKeyboardListener = this.listener;
        TalleTorPageView pageView = (TalleTorPageView) holder.binding.root;
        // Category is set before the listener, and both are set on every bind because pages are
        // recycled.
        pageView.setCategory(category);
        pageView.setTalleTorListener(talleTorKeyboardListener);
    }

    @Override
    public final r0_2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        j.e(viewGroup, "parent");
        View inflate = com.google.android.gms.internal.measurement.L_2.d(viewGroup, 2131624105, viewGroup, false);
        // Tracks which required view is missing: the RecyclerView is checked first, then the
        // TextView, and the exception names the first one not found. The views are only checked
        // for existence and are not kept in the binding.
        int missingId = 2131428209;
        if (((RecyclerView) ThemeUtils.findDescendantView(2131428209, inflate)) != null) {
            TalleTorPageView pageView = (TalleTorPageView) inflate;
            int textViewId = 2131428495;
            if (((TextView) ThemeUtils.findDescendantView(2131428495, inflate)) != null) {
                return new TalleTorPageViewHolder(new PageBinding(pageView, pageView, 1));
            }
            missingId = textViewId;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TalleTorPagerAdapter(d_2 callback) {
        super(callback);
    }
}
