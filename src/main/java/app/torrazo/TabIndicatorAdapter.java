package app.torrazo;

import android.content.Context;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.altanix.keyboard.emoji.meme.R;
import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiFragment;
import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory;

import app.emoji.ui.TypefaceToggleListener;
import app.indicator.TabTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab strip of the text-art tab (kind 1): one title per category, in the pager's order, and a pill
 * behind the selected one. A title click pages the fragment's pager to that category.
 */
public final class TabIndicatorAdapter extends CommonNavigatorAdapter {
    public final EmojiFragment fragment;
    public final int kind;
    public final List<TalleTorCategory> categories;

    public TabIndicatorAdapter(EmojiFragment fragment, int kind, List<TalleTorCategory> categories) {
        this.fragment = fragment;
        this.kind = kind;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        Lc.b_2 indicator = new Lc.b_2(context);
        indicator.j.setStyle(Paint.Style.FILL);
        indicator.b = UIUtil.dip2px(context, 6.0d);
        indicator.c = UIUtil.dip2px(context, 10.0d);
        indicator.setShadow(false);
        indicator.setFillColor(ContextCompat.getColor(context, R.color.emoji_tab_indicator_start), ContextCompat.getColor(context, R.color.emoji_tab_indicator_end));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        TabTitleView titleView = new TabTitleView(context);
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.emoji_tab_normal));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.emoji_tab_selected));
        titleView.setText(categories.get(index).getCategory());
        // The page jump of app.emoji.ui.ActionClickListener type 0 (that class waits for
        // StickerFragment and the Giphy emoji popup of its other types): a near page (under three
        // away) scrolls smoothly, a far one jumps.
        titleView.setOnClickListener(v -> {
            int currentItem = fragment.getBinding().pager.getCurrentItem();
            fragment.getBinding().pager.setCurrentItem(index, Math.abs(currentItem - index) < 3);
        });
        titleView.setOnSelectListener(new TypefaceToggleListener(titleView, 1));
        return titleView;
    }
}
