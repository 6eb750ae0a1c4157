package app.indicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title of the sticker and text-art tab strips: a coloured title that also tells a listener
 * when it is selected or deselected (the tabs use it to switch the typeface).
 */
public class TabTitleView extends SimplePagerTitleView {

    private OnSelectedChangeListener onSelectListener;

    public TabTitleView(Context context) {
        super(context);
    }

    public void setOnSelectListener(OnSelectedChangeListener listener) {
        this.onSelectListener = listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (onSelectListener != null) {
            onSelectListener.onChanged(true);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (onSelectListener != null) {
            onSelectListener.onChanged(false);
        }
    }
}
