/*
 * Binds a linear root with an included layout's binding, a swipe-refresh layout, a page indicator
 * and a ViewPager2, each a final field set in the constructor. getRoot returns the linear root;
 * nothing here links the indicator to the pager or the refresh layout to any content, so that
 * wiring belongs to whoever holds the binding.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import include.ThemeTouchItemBinding;

public final class RefreshPagerBinding implements ViewBinding {

    public final LinearLayoutCompat root;

    public final ThemeTouchItemBinding content;

    public final SwipeRefreshLayout refreshLayout;

    public final MagicIndicator indicator;

    public final ViewPager2 pager;

    public RefreshPagerBinding(LinearLayoutCompat linearLayoutCompat, ThemeTouchItemBinding themeTouchItemBinding, SwipeRefreshLayout swipeRefreshLayout, MagicIndicator magicIndicator, ViewPager2 viewPager2) {
        this.root = linearLayoutCompat;
        this.content = themeTouchItemBinding;
        this.refreshLayout = swipeRefreshLayout;
        this.indicator = magicIndicator;
        this.pager = viewPager2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
