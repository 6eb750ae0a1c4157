// Stands in for appcompat's AlertDialog.Builder, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Builds the served androidx.appcompat AlertDialog from its params: OK runs the positive listener, Cancel closes.
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import appcompat.AlertParams;

public class DialogBuilder {
    public final Context context;
    public final Object params = new AlertParams();
    private DialogInterface.OnClickListener positive;
    private boolean negative;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setPositiveButton(DialogInterface.OnClickListener listener) {
        this.positive = listener;
        return this;
    }

    public DialogBuilder setNegativeButton() {
        this.negative = true;
        return this;
    }

    public AlertDialog create() {
        AlertParams p = (AlertParams) params;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(p.message)
                .setCancelable(p.cancelable)
                .setPositiveButton(android.R.string.ok, positive);
        if (negative) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        return builder.create();
    }
}
