// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator, not served by Maven
// Central): a scrollable row of tab titles from a CommonNavigatorAdapter with its indicator drawn
// over them; keeps the selected title highlighted and in view as the pager moves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.NavigatorHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * Unlike the library's CommonNavigator, this stub builds its views in code and has no adjust mode
 * or other layout options. Titles come only from the adapter, and the indicator is laid over them.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    private CommonNavigatorAdapter adapter;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();
    private int selectedIndex;
    private final NavigatorHelper helper = new NavigatorHelper();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter newAdapter) {
        if (adapter == newAdapter) {
            return;
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.registerDataSetObserver(observer);
        }
        build();
    }

    public NavigatorHelper getHelper() {
        return helper;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
            return null;
        }
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    private int count() {
        return titleContainer == null ? 0 : titleContainer.getChildCount();
    }

    private void build() {
        removeAllViews();
        Context context = getContext();
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new FrameLayout.LayoutParams(WRAP, MATCH));
        int total = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < total; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            if (title instanceof View) {
                titleContainer.addView((View) title, new LinearLayout.LayoutParams(WRAP, MATCH));
            }
        }
        indicator = adapter == null ? null : adapter.getIndicator(context);
        if (indicator instanceof View) {
            content.addView((View) indicator, new FrameLayout.LayoutParams(MATCH, MATCH));
        }
        scrollView.addView(content, new FrameLayout.LayoutParams(WRAP, MATCH));
        addView(scrollView, new FrameLayout.LayoutParams(MATCH, MATCH));
        if (selectedIndex >= count()) {
            selectedIndex = Math.max(0, count() - 1);
        }
        select(selectedIndex);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = titleContainer.getLeft() + title.getLeft();
            data.mTop = titleContainer.getTop() + title.getTop();
            data.mRight = titleContainer.getLeft() + title.getRight();
            data.mBottom = titleContainer.getTop() + title.getBottom();
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
        }
        if (helper.getScrollState() == 0) {
            onPageScrolled(selectedIndex, 0.0f, 0);
        }
    }

    private void select(int index) {
        int total = count();
        for (int i = 0; i < total; i++) {
            IPagerTitleView title = getPagerTitleView(i);
            if (i == index) {
                title.onSelected(i, total);
            } else {
                title.onDeselected(i, total);
            }
        }
    }

    /** Scrolls the row so the point between title position and the next one is centred. */
    private void centreOn(int position, float offset) {
        if (scrollView == null || positions.isEmpty() || position < 0 || position >= positions.size()) {
            return;
        }
        float centre = positions.get(position).horizontalCenter();
        if (position + 1 < positions.size()) {
            centre += (positions.get(position + 1).horizontalCenter() - centre) * offset;
        }
        scrollView.scrollTo((int) (centre - getWidth() / 2f), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) {
            return;
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int total = count();
        if (positionOffset > 0.0f && position + 1 < total) {
            // This stub always passes leftToRight as true and only reports the forward pair,
            // position and position + 1. The library works out the scroll direction and passes it
            // on.
            getPagerTitleView(position).onLeave(position, total, positionOffset, true);
            getPagerTitleView(position + 1).onEnter(position + 1, total, positionOffset, true);
        }
        centreOn(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter == null) {
            return;
        }
        selectedIndex = position;
        select(position);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        if (helper.getScrollState() == 0) {
            onPageScrolled(position, 0.0f, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (adapter == null) {
            return;
        }
        helper.setScrollState(state);
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        if (titleContainer == null) {
            build();
        }
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
