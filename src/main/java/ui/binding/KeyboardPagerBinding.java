/*
 * Binds a linear screen that combines an included layout's binding, a custom keyboard view, a page
 * indicator and a ViewPager2. getRoot returns the linear layout; every other part is reached
 * through its final field, set once by the constructor.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.android.diy.DIYKeyboardView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import include.ThemeTouchItemBinding;

public final class KeyboardPagerBinding implements ViewBinding {

    public final LinearLayoutCompat root;

    /**
     * A nested binding rather than a view, so the included layout's children are reached through
     * it.
     */
    public final ThemeTouchItemBinding pageContent;

    public final DIYKeyboardView keyboardView;

    public final MagicIndicator indicator;

    public final ViewPager2 pager;

    public KeyboardPagerBinding(LinearLayoutCompat linearLayoutCompat, ThemeTouchItemBinding themeTouchItemBinding, DIYKeyboardView dIYKeyboardView, MagicIndicator magicIndicator, ViewPager2 viewPager2) {
        this.root = linearLayoutCompat;
        this.pageContent = themeTouchItemBinding;
        this.keyboardView = dIYKeyboardView;
        this.indicator = magicIndicator;
        this.pager = viewPager2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
