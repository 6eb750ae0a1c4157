// Stands in for appcompat's ViewUtils (its cached computeFitSystemWindows lookup), under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package widget;

import java.lang.reflect.Method;

public final class ViewUtils {
    public static boolean computeFitSystemWindowsResolved;
    public static Method computeFitSystemWindowsMethod;
}
