/*
 * Inflates the settings screen layout and builds its SettingsBinding from the views it contains.
 * invoke inflates the layout detached, then takes each required child in a fixed order, recording
 * the id of each step before running it. The first null result ends the sequence, and the recorded
 * id is turned into a resource name for the thrown NullPointerException. When every child is
 * present, they are passed with the root to the SettingsBinding constructor.
 */
package app.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.dalriro.ads.nativetemplates.TemplateView;
import com.altanix.keyboard.emoji.meme.widget.SettingCategoryView;
import com.altanix.keyboard.emoji.meme.widget.SettingItemView;

import E2.v_2;
import include.ThemeTouchItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.SettingsBinding;

/**
 * Wraps SettingsBinding.inflate as a one-argument Kotlin function reference, so the inflate step
 * can be passed around as a value. Arity 1 matches its single LayoutInflater argument.
 */
public final class SettingsBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. The name and descriptor strings are what Kotlin reflection reports for the
     * reference and play no part in invoke.
     */
    public static final SettingsBindingInflater INFLATER = new SettingsBindingInflater(1, SettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/altanix/keyboard/emoji/meme/databinding/FragmentSettingsBinding;", 0);

    public SettingsBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        // A null inflater throws before anything is inflated.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // With a null parent and attachToRoot false, the root comes back detached, and the layout
        // parameters on the XML root are not applied.
        View view = p0.inflate(2131624042, null, false);
        int id;
        // each lookup stores its id first, so a missing view is reported by its resource name
        missingId: {
            // The checks run in a fixed order and stop at the first null, so a layout missing
            // several children reports only the earliest one in this sequence.
            id = 2131427633;
            // Each step passes the current id and the root to v_2.u and casts the result to the
            // expected type. A null result breaks to the error path with that id still set, and a
            // result of another type fails the cast.
            FrameLayout frameLayout = (FrameLayout) v_2.u(id, view);
            if (frameLayout == null) {
                break missingId;
            }
            id = 2131427980;
            View includedView = v_2.u(id, view);
            if (includedView == null) {
                break missingId;
            }
            // The included layout gets its own binding built from the returned view, and that
            // binding, not the raw view, goes into SettingsBinding.
            ThemeTouchItemBinding includedLayout = ThemeTouchItemBinding.bind(includedView);
            id = 2131428102;
            TemplateView adView = (TemplateView) v_2.u(id, view);
            if (adView == null) {
                break missingId;
            }
            id = 2131428126;
            // The scroll view must be present but is not kept; the same holds for the category at
            // the next presence-only check.
            if ((NestedScrollView) v_2.u(id, view) == null) {
                break missingId;
            }
            id = 2131428314;
            SettingItemView itemFirst = (SettingItemView) v_2.u(id, view);
            if (itemFirst == null) {
                break missingId;
            }
            id = 2131428315;
            SettingItemView itemSecond = (SettingItemView) v_2.u(id, view);
            if (itemSecond == null) {
                break missingId;
            }
            id = 2131428316;
            SettingItemView itemThird = (SettingItemView) v_2.u(id, view);
            if (itemThird == null) {
                break missingId;
            }
            id = 2131428317;
            SettingCategoryView categoryFirst = (SettingCategoryView) v_2.u(id, view);
            if (categoryFirst == null) {
                break missingId;
            }
            id = 2131428318;
            SettingItemView itemFourth = (SettingItemView) v_2.u(id, view);
            if (itemFourth == null) {
                break missingId;
            }
            id = 2131428319;
            if ((SettingCategoryView) v_2.u(id, view) == null) {
                break missingId;
            }
            id = 2131428320;
            SettingItemView itemFifth = (SettingItemView) v_2.u(id, view);
            if (itemFifth == null) {
                break missingId;
            }
            id = 2131428321;
            SettingCategoryView categorySecond = (SettingCategoryView) v_2.u(id, view);
            if (categorySecond == null) {
                break missingId;
            }
            id = 2131428322;
            SettingItemView itemSixth = (SettingItemView) v_2.u(id, view);
            if (itemSixth == null) {
                break missingId;
            }
            id = 2131428323;
            SettingItemView itemSeventh = (SettingItemView) v_2.u(id, view);
            if (itemSeventh == null) {
                break missingId;
            }
            id = 2131428324;
            SettingCategoryView categoryThird = (SettingCategoryView) v_2.u(id, view);
            if (categoryThird == null) {
                break missingId;
            }
            id = 2131428325;
            SettingItemView itemEighth = (SettingItemView) v_2.u(id, view);
            if (itemEighth == null) {
                break missingId;
            }
            id = 2131428326;
            SettingCategoryView categoryFourth = (SettingCategoryView) v_2.u(id, view);
            if (categoryFourth == null) {
                break missingId;
            }
            id = 2131428327;
            SettingItemView itemNinth = (SettingItemView) v_2.u(id, view);
            if (itemNinth == null) {
                break missingId;
            }
            id = 2131428328;
            SettingCategoryView categoryFifth = (SettingCategoryView) v_2.u(id, view);
            if (categoryFifth == null) {
                break missingId;
            }
            id = 2131428329;
            SettingCategoryView categorySixth = (SettingCategoryView) v_2.u(id, view);
            if (categorySixth == null) {
                break missingId;
            }
            id = 2131428330;
            SettingCategoryView categorySeventh = (SettingCategoryView) v_2.u(id, view);
            if (categorySeventh == null) {
                break missingId;
            }
            id = 2131428331;
            SettingItemView itemTenth = (SettingItemView) v_2.u(id, view);
            if (itemTenth == null) {
                break missingId;
            }
            id = 2131428332;
            SettingItemView itemEleventh = (SettingItemView) v_2.u(id, view);
            if (itemEleventh == null) {
                break missingId;
            }
            id = 2131428333;
            SettingItemView itemTwelfth = (SettingItemView) v_2.u(id, view);
            if (itemTwelfth == null) {
                break missingId;
            }
            id = 2131428334;
            SettingItemView itemThirteenth = (SettingItemView) v_2.u(id, view);
            if (itemThirteenth == null) {
                break missingId;
            }
            id = 2131428335;
            SettingItemView itemFourteenth = (SettingItemView) v_2.u(id, view);
            if (itemFourteenth == null) {
                break missingId;
            }
            id = 2131428336;
            SettingCategoryView categoryEighth = (SettingCategoryView) v_2.u(id, view);
            if (categoryEighth == null) {
                break missingId;
            }
            id = 2131428547;
            View viewFirst = v_2.u(id, view);
            if (viewFirst == null) {
                break missingId;
            }
            id = 2131428548;
            View viewSecond = v_2.u(id, view);
            if (viewSecond == null) {
                break missingId;
            }
            // Reached only when every step returned a view. The root is cast to CoordinatorLayout,
            // and the arguments follow the SettingsBinding constructor's order, so adding a view
            // means adding both a step and an argument in its place.
            return new SettingsBinding((CoordinatorLayout) view, frameLayout, includedLayout, adView,
                    itemFirst, itemSecond, itemThird, categoryFirst, itemFourth, itemFifth,
                    categorySecond, itemSixth, itemSeventh, categoryThird, itemEighth,
                    categoryFourth, itemNinth, categoryFifth, categorySixth, categorySeventh,
                    itemTenth, itemEleventh, itemTwelfth, itemThirteenth, itemFourteenth,
                    categoryEighth, viewFirst, viewSecond);
        }
        // getResourceName throws Resources.NotFoundException if id is unknown to the resources,
        // and in that case that exception replaces the message below.
        String resourceName = view.getResources().getResourceName(id);
        // For example, a layout lacking the ad template view stops at that step, and the message
        // carries the resource name of that step's id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
