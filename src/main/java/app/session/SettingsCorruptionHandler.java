/*
 * Handles a CorruptionException from the settings DataStore by logging a warning that names the
 * current process, then returning a new H1.b_2 built with true.
 */
package app.session;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

public final class SettingsCorruptionHandler extends gb.l_2 implements fb.k_2 {
    public static final SettingsCorruptionHandler instance = new SettingsCorruptionHandler(1);

    public SettingsCorruptionHandler(int i) {
        super(i);
    }

    @Override
    public final Object k(Object obj) {
        String str;
        CorruptionException corruptionException = (CorruptionException) obj;
        gb.j.e(corruptionException, "ex");
        StringBuilder builder = new StringBuilder("CorruptionException in settings DataStore in ");
        // Process name: API 33 and up asks Process directly; API 28 to 32 uses
        // Application.getProcessName unless it is null; anything older, or a null name, falls back
        // to p7.b_2.f() and then to an empty string.
        if (Build.VERSION.SDK_INT >= 33) {
            str = Process.myProcessName();
            gb.j.d(str, "myProcessName()");
        } else if (Build.VERSION.SDK_INT < 28 || (str = Application.getProcessName()) == null) {
            str = p7.b_2.f();
            if (str == null) {
                str = "";
            }
        }
        Log.w("SessionsSettings", builder.append(str).append('.').toString(), corruptionException);
        return new H1.b_2(true);
    }
}
