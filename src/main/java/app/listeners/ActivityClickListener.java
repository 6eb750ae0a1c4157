package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Dialog button listener of an activity. Kind 5, the button of the confirm screen's failure dialog,
 * closes the screen.
 */
public final class ActivityClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 5) {
            activity.finish();
        }
    }
}
