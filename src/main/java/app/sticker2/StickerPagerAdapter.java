/*
 * This is a ViewPager2 adapter with two fixed pages. Position 0 creates a StickerFragment2, and
 * any other position creates a StickerListFragment. A new fragment is built on each createFragment
 * call.
 */
package app.sticker2;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.BaseBindingFragment;

public final class StickerPagerAdapter extends FragmentStateAdapter {
    @Override
    public final BaseBindingFragment createFragment(int i) {
        // Any position other than 0 falls through to the list page.
        if (i == 0) {
            StickerFragment2 stickerFragment2 = new StickerFragment2();
            // Each new page gets an empty Bundle as its arguments.
            stickerFragment2.setArguments(new Bundle(0));
            return stickerFragment2;
        }
        StickerListFragment stickerListFragment = new StickerListFragment();
        stickerListFragment.setArguments(new Bundle(0));
        return stickerListFragment;
    }

    @Override
    public final int getItemCount() {
        // Because the count is two, the pager only asks for positions 0 and 1.
        return 2;
    }

    public StickerPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
