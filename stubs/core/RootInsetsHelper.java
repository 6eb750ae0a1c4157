// Stands in for androidx.core's root-insets helper, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Hands on to the served androidx.core.view.ViewCompat.
package core;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public final class RootInsetsHelper {
    public static WindowInsetsCompat getRootWindowInsets(View view) {
        return androidx.core.view.ViewCompat.getRootWindowInsets(view);
    }
}
