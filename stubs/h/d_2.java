// Stands in for appcompat's AlertController.AlertParams (not public in the served appcompat), under the
// shrunk name that MessageDialogBuilder and StateCollector use: m is cancelable, s the custom view; the
// button fields are what J5.d_2 (the builder stand-in) keeps.
package h;

import android.content.DialogInterface;
import android.view.View;

public class d_2 {
    public boolean m = true;
    public View s;
    public int positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public int negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
