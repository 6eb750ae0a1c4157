// Stand-in for com.asksira:loopingviewpager (not served by Maven Central): a ViewPager that, while
// resumed, moves to the next page every few seconds and wraps from the last page to the first.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {
    private static final long INTERVAL_MS = 5000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoScrolling;
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (!autoScrolling || adapter == null || adapter.getCount() < 2) {
                return;
            }
            int next = getCurrentItem() + 1;
            setCurrentItem(next >= adapter.getCount() ? 0 : next, next < adapter.getCount());
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public LoopingViewPager(Context context) {
        super(context);
    }

    /**
     * Only ViewPager sees attrs: this stub ignores the library's isInfinite, autoScroll and
     * scrollInterval attributes, so auto-scrolling always waits 5000 ms per page.
     */
    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void pauseAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(advance);
    }

    public void resumeAutoScroll() {
        pauseAutoScroll();
        autoScrolling = true;
        handler.postDelayed(advance, INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        pauseAutoScroll();
        super.onDetachedFromWindow();
    }
}
