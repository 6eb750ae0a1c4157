// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator, not served by Maven
// Central): the mark drawn under the selected tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The bounds of every title, in the navigator's coordinates, after each layout. */
    void onPositionDataProvide(List<PositionData> positions);
}
