/*
 * Click listener for ClipboardCopyDialog, where action picks the branch. Action 0 dismisses the
 * host's g_2 and passes the host's payload to copyAction. Action 1 dismisses it and passes payload
 * to pasteAction. Any other value only dismisses.
 */
package app.keyboard.search;

import android.view.View;

import app.emoji.ui.ClipboardCopyAction;
import app.emoji.ui.ClipboardDeleteAction;
import app.ui.dialog.ClipboardCopyDialog;
import h.g_2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements android.view.View.OnClickListener {
    /**
     * Values other than 0 and 1 fall to the default branch, so they only close the dialog.
     */
    public final int action;
    public final ClipboardCopyDialog host;

    public ActionClickListener(ClipboardCopyDialog torraZoDao, int i) {
        this.action = i;
        this.host = torraZoDao;
    }

    public final void onClick(View view) {
        ClipboardCopyDialog torraZoDao = this.host;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(torraZoDao, "this$0");
                g_2 appDialog = (g_2) torraZoDao.dialog;
                // Dismiss runs before the action, so copy or delete runs with the dialog already
                // closed. A null dialog is skipped and the action still runs.
                if (appDialog != null) {
                    appDialog.dismiss();
                }
                ((ClipboardCopyAction) torraZoDao.copyAction).invoke((String) torraZoDao.payload);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(torraZoDao, "this$0");
                g_2 appDialog2 = (g_2) torraZoDao.dialog;
                if (appDialog2 != null) {
                    appDialog2.dismiss();
                }
                ((ClipboardDeleteAction) torraZoDao.pasteAction).invoke((String) torraZoDao.payload);
                return;
            default:
                Intrinsics.checkNotNullParameter(torraZoDao, "this$0");
                g_2 appDialog3 = (g_2) torraZoDao.dialog;
                if (appDialog3 != null) {
                    appDialog3.dismiss();
                    return;
                }
                return;
        }
    }
}
