/*
 * Supplies the tab strip for the sticker fragment's two pages. getCount fixes the number of tabs
 * at two, and getIndicator builds one configured Lc.b_2 indicator. getTitleView builds one title
 * per index, with click and select listeners bound to that index and the fragment. Title colors
 * are read through the fragment's context, so the fragment must be attached whenever titles are
 * created.
 */
package app.sticker2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerFragment;

import kotlin.jvm.internal.Intrinsics;

import app.emoji.ui.ActionClickListener;
import app.emoji.ui.TypefaceToggleListener;
import app.indicator.TabTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public final class StickerTabAdapter extends CommonNavigatorAdapter {
    public final StickerFragment fragment;

    public StickerTabAdapter(StickerFragment stickerFragment, StickerPagerAdapter stickerPagerAdapter) {
        this.fragment = stickerFragment;
    }

    @Override
    public final int getCount() {
        // Fixed at two tabs, matching the two title strings chosen in getTitleView.
        return 2;
    }

    @Override
    public final IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Lc.b_2 indicator = new Lc.b_2(context);
        indicator.g = new LinearInterpolator();
        indicator.h = new LinearInterpolator();
        indicator.l = new RectF();
        indicator.m = new RectF();
        indicator.o = false;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the fill is drawn anti-aliased.
        Paint paint = new Paint(1);
        indicator.j = paint;
        paint.setStyle(Paint.Style.FILL);
        // Both sizes are converted from density-independent pixels, so they scale with screen
        // density.
        indicator.b = UIUtil.dip2px(context, 6.0d);
        indicator.c = UIUtil.dip2px(context, 10.0d);
        indicator.k = new Paint(1);
        indicator.setShadow(false);
        indicator.c();
        indicator.setShadow(false);
        // The two fill colors are read through the context passed in, not the fragment's context.
        indicator.setFillColor(ContextCompat.getColor(context, 2131099758), ContextCompat.getColor(context, 2131099759));
        return indicator;
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, int index) {
        TabTitleView titleView = new TabTitleView(context);
        StickerFragment stickerFragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is detached when a title is
        // built.
        titleView.setNormalColor(ContextCompat.getColor(stickerFragment.requireContext(), 2131099701));
        titleView.setSelectedColor(ContextCompat.getColor(stickerFragment.requireContext(), 2131100676));
        Resources resources = titleView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // Index 0 gets the first string, and every other index, which here can only be 1, gets the
        // second.
        String string = resources.getString(index == 0 ? 2132084973 : 2132083301);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        titleView.setText(string);
        // The listener receives the index, so each click is tied to the tab it was built for.
        titleView.setOnClickListener(new ActionClickListener(index, 1, stickerFragment));
        titleView.setOnSelectListener(new TypefaceToggleListener(titleView, 1));
        return titleView;
    }
}
