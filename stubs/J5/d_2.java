// Stands in for Material's MaterialAlertDialogBuilder (an appcompat AlertDialog.Builder), under the shrunk name
// that app.keyboard.search.MessageDialogBuilder extends: the served builder keeps its params private, and
// MessageDialogBuilder sets them (c: cancelable m, custom view s). j() creates the dialog, r() shows it;
// n/p store the button labels and listeners.
package J5;

import android.content.Context;
import android.content.DialogInterface;

public class d_2 {
    public final Context context;
    public final h.d_2 c = new h.d_2();

    public d_2(Context context) {
        this.context = context;
    }

    public h.g_2 j() {
        h.g_2 dialog = new h.g_2(context);
        if (c.s != null) {
            dialog.setView(c.s);
        }
        if (c.positiveText != 0) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getText(c.positiveText), c.positiveListener);
        }
        if (c.negativeText != 0) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(c.negativeText), c.negativeListener);
        }
        dialog.setCancelable(c.m);
        return dialog;
    }

    public void n(int textId, DialogInterface.OnClickListener listener) {
        c.negativeText = textId;
        c.negativeListener = listener;
    }

    public d_2 p(int textId, DialogInterface.OnClickListener listener) {
        c.positiveText = textId;
        c.positiveListener = listener;
        return this;
    }

    public h.g_2 r() {
        h.g_2 dialog = j();
        dialog.show();
        return dialog;
    }

    public h.g_2 show() {
        return r();
    }
}
