/*
 * Binds a paged screen: a linear root with an included layout's binding, a frame container, a page
 * indicator and a ViewPager2. The indicator and pager are separate fields and nothing here links
 * them, so keeping them in step is left to the code holding the binding.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import include.ThemeTouchItemBinding;

public final class FramePagerBinding implements ViewBinding {

    public final LinearLayoutCompat root;

    public final ThemeTouchItemBinding content;

    public final FrameLayout container;

    public final MagicIndicator indicator;

    public final ViewPager2 pager;

    public FramePagerBinding(LinearLayoutCompat linearLayoutCompat, ThemeTouchItemBinding themeTouchItemBinding, FrameLayout frameLayout, MagicIndicator magicIndicator, ViewPager2 viewPager2) {
        this.root = linearLayoutCompat;
        this.content = themeTouchItemBinding;
        this.container = frameLayout;
        this.indicator = magicIndicator;
        this.pager = viewPager2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
