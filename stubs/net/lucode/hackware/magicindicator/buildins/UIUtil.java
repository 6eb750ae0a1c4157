// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator, not served by Maven
// Central): unit conversion for indicator sizes.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    private UIUtil() {}

    public static int dip2px(Context context, double dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5d);
    }
}
