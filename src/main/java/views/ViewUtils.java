package views;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** View helpers of the lists. */
public final class ViewUtils {
    private ViewUtils() {}

    /** Clicks reach action, except those within intervalMs of the last one passed on. */
    public static void setThrottledClickListener(View view, long intervalMs, Function1<? super View, ?> action) {
        long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (last[0] == 0L || now - last[0] >= intervalMs) {
                last[0] = now;
                action.invoke(v);
            }
        });
    }
}
