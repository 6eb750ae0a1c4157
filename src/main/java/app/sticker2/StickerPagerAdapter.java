package app.sticker2;

import android.os.Bundle;

import app.base.BaseBindingFragment;

/**
 * Two fixed pages, since getItemCount is 2. Position 0 is StickerFragment2 and every other
 * position is StickerListFragment.
 */
public final class StickerPagerAdapter extends z2.a_2 {
    @Override
    public final BaseBindingFragment c(int i) {
        if (i == 0) {
            StickerFragment2 stickerFragment2 = new StickerFragment2();
            // Each new page gets an empty Bundle through g0.
            stickerFragment2.g0(new Bundle(0));
            return stickerFragment2;
        }
        StickerListFragment stickerListFragment = new StickerListFragment();
        stickerListFragment.g0(new Bundle(0));
        return stickerListFragment;
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    public StickerPagerAdapter(N1.N_2 fragmentManager, androidx.lifecycle.x_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
