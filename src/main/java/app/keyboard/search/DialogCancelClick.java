/*
 * Cancel callback for a DialogHolder. Action 0 dismisses the holder's g_2 and then calls cancel()
 * on its listener; any other action only dismisses. Both branches skip a null dialog or listener.
 */
package app.keyboard.search;

import android.view.View;

import callback.CancelCallback;
import dialog.DialogHolder;
import h.g_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogCancelClick extends Lambda implements Function1 {
    public final int action;
    public final DialogHolder dialog;

    public DialogCancelClick(DialogHolder dialogHolder, int i) {
        super(1);
        this.action = i;
        this.dialog = dialogHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                DialogHolder dialogHolder = this.dialog;
                g_2 appDialog = (g_2) dialogHolder.dialog;
                if (appDialog != null) {
                    appDialog.dismiss();
                }
                // DialogActionClick reads the same listener field as a ChoiceListener. A holder
                // used with action 0 here must hold a CancelCallback or null, or the cast throws.
                CancelCallback cancelCallback = (CancelCallback) dialogHolder.listener;
                if (cancelCallback != null) {
                    cancelCallback.cancel();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                g_2 appDialog2 = (g_2) this.dialog.dialog;
                if (appDialog2 != null) {
                    appDialog2.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
