// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator, not served by Maven
// Central): holds a navigator's pager scroll state (0 idle, 1 dragging, 2 settling).
package net.lucode.hackware.magicindicator;

public class NavigatorHelper {
    private int scrollState;

    public int getScrollState() {
        return scrollState;
    }

    public void setScrollState(int state) {
        scrollState = state;
    }
}
