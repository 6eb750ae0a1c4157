// Stands in for androidx.core's ViewCompat, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Hands on to the served androidx.core.view.ViewCompat.
package core;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;
import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap viewMap = new WeakHashMap();

    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return androidx.core.view.ViewCompat.onApplyWindowInsets(view, insets);
    }
}
