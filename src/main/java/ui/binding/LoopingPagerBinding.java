package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.asksira.loopingviewpager.LoopingViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import base.ViewBinding;
import include.IncludedBinding;
import include.ThemeTouchItemBinding;

/**
 * Holds a LinearLayoutCompat root with a LoopingViewPager, a MagicIndicator, a RecyclerView, a
 * SwipeRefreshLayout, a FrameLayout and two nested bindings.
 */
public final class LoopingPagerBinding implements ViewBinding {

    public final LinearLayoutCompat root;

    public final FrameLayout container;

    public final ThemeTouchItemBinding content;

    public final IncludedBinding footerContent;

    public final MagicIndicator indicator;

    public final RecyclerView list;

    public final SwipeRefreshLayout refreshLayout;

    public final LoopingViewPager loopingPager;

    /**
     * Every argument here has a distinct type, including the two nested bindings, so a swapped
     * argument fails to compile rather than wiring the wrong view.
     */
    public LoopingPagerBinding(LinearLayoutCompat linearLayoutCompat, FrameLayout frameLayout, ThemeTouchItemBinding themeTouchItemBinding, IncludedBinding includedBinding, MagicIndicator magicIndicator, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, LoopingViewPager loopingViewPager) {
        this.root = linearLayoutCompat;
        this.container = frameLayout;
        this.content = themeTouchItemBinding;
        this.footerContent = includedBinding;
        this.indicator = magicIndicator;
        this.list = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.loopingPager = loopingViewPager;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
