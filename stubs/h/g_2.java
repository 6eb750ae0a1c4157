// Stands in for appcompat's AlertDialog under the shrunk name that MessageDialogBuilder uses; it is the
// served androidx.appcompat AlertDialog (whose constructor is protected).
package h;

import android.content.Context;

public class g_2 extends androidx.appcompat.app.AlertDialog {
    public g_2(Context context) {
        super(context);
    }
}
