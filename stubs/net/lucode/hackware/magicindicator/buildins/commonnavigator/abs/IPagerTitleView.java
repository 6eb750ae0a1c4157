// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator, not served by Maven
// Central): one tab title of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent runs from 0 to 1 while the pager scrolls away from this title. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent runs from 0 to 1 while the pager scrolls onto this title. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
