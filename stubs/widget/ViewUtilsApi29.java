// Stands in for appcompat's ViewUtils.Api29Impl, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Fits the insets in inoutInsets to the view through View.computeSystemWindowInsets, as on API 29.
package widget;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public final class ViewUtilsApi29 {
    public static void computeFitSystemWindows(View view, Rect inoutInsets, Rect outLocalInsets) {
        Insets insets = view.computeSystemWindowInsets(
                new WindowInsets.Builder().setSystemWindowInsets(Insets.of(inoutInsets)).build(), outLocalInsets)
                .getSystemWindowInsets();
        inoutInsets.set(insets.left, insets.top, insets.right, insets.bottom);
    }
}
