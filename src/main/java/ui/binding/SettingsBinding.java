/*
 * Binds a screen of setting rows: a coordinator root with a frame container, an included layout's
 * binding, an ad template view, fourteen item views, eight category views and two plain views.
 * Every field is final and assigned once in the single constructor, so the set of rows is fixed by
 * the layout and cannot change at runtime. getRoot returns the coordinator for attaching.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dalriro.ads.nativetemplates.TemplateView;
import com.altanix.keyboard.emoji.meme.widget.SettingCategoryView;
import com.altanix.keyboard.emoji.meme.widget.SettingItemView;

import androidx.viewbinding.ViewBinding;
import include.ThemeTouchItemBinding;

public final class SettingsBinding implements ViewBinding {

    /**
     * The view getRoot returns; all other fields are views this binding exposes.
     */
    public final CoordinatorLayout root;

    public final FrameLayout container;

    public final ThemeTouchItemBinding content;

    /**
     * Ad template view bound with the settings rows, reached only through this field.
     */
    public final TemplateView adView;

    public final SettingItemView itemFirst;

    public final SettingItemView itemSecond;

    public final SettingItemView itemThird;

    /**
     * In field order, categories sit between runs of items: three items, this category, two items,
     * the second category, and so on; categoryFifth through categorySeventh come one after another
     * with no items between them.
     */
    public final SettingCategoryView categoryFirst;

    public final SettingItemView itemFourth;

    public final SettingItemView itemFifth;

    public final SettingCategoryView categorySecond;

    public final SettingItemView itemSixth;

    public final SettingItemView itemSeventh;

    public final SettingCategoryView categoryThird;

    public final SettingItemView itemEighth;

    public final SettingCategoryView categoryFourth;

    public final SettingItemView itemNinth;

    public final SettingCategoryView categoryFifth;

    public final SettingCategoryView categorySixth;

    public final SettingCategoryView categorySeventh;

    public final SettingItemView itemTenth;

    public final SettingItemView itemEleventh;

    public final SettingItemView itemTwelfth;

    public final SettingItemView itemThirteenth;

    public final SettingItemView itemFourteenth;

    public final SettingCategoryView categoryEighth;

    /**
     * The two trailing views are kept as plain Views, so only View methods are available on them
     * without a cast.
     */
    public final View divider;

    public final View footerDivider;

    /**
     * Takes 28 arguments interleaving items and categories in the same order as the fields;
     * passing an item where a category is expected fails to compile, but two items or two
     * categories swapped compile and bind the wrong rows.
     */
    public SettingsBinding(CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, ThemeTouchItemBinding themeTouchItemBinding, TemplateView templateView, SettingItemView settingItemView, SettingItemView settingItemView2, SettingItemView settingItemView3, SettingCategoryView settingCategoryView, SettingItemView settingItemView4, SettingItemView settingItemView5, SettingCategoryView settingCategoryView2, SettingItemView settingItemView6, SettingItemView settingItemView7, SettingCategoryView settingCategoryView3, SettingItemView settingItemView8, SettingCategoryView settingCategoryView4, SettingItemView settingItemView9, SettingCategoryView settingCategoryView5, SettingCategoryView settingCategoryView6, SettingCategoryView settingCategoryView7, SettingItemView settingItemView10, SettingItemView settingItemView11, SettingItemView settingItemView12, SettingItemView settingItemView13, SettingItemView settingItemView14, SettingCategoryView settingCategoryView8, View view, View view2) {
        this.root = coordinatorLayout;
        this.container = frameLayout;
        this.content = themeTouchItemBinding;
        this.adView = templateView;
        this.itemFirst = settingItemView;
        this.itemSecond = settingItemView2;
        this.itemThird = settingItemView3;
        this.categoryFirst = settingCategoryView;
        this.itemFourth = settingItemView4;
        this.itemFifth = settingItemView5;
        this.categorySecond = settingCategoryView2;
        this.itemSixth = settingItemView6;
        this.itemSeventh = settingItemView7;
        this.categoryThird = settingCategoryView3;
        this.itemEighth = settingItemView8;
        this.categoryFourth = settingCategoryView4;
        this.itemNinth = settingItemView9;
        this.categoryFifth = settingCategoryView5;
        this.categorySixth = settingCategoryView6;
        this.categorySeventh = settingCategoryView7;
        // Items ten to fourteen are consecutive, and the eighth category follows them, just before
        // the two plain views.
        this.itemTenth = settingItemView10;
        this.itemEleventh = settingItemView11;
        this.itemTwelfth = settingItemView12;
        this.itemThirteenth = settingItemView13;
        this.itemFourteenth = settingItemView14;
        this.categoryEighth = settingCategoryView8;
        this.divider = view;
        this.footerDivider = view2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
