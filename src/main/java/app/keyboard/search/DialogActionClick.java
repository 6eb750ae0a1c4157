/*
 * Two-choice button callback for a DialogHolder. Each run dismisses the holder's g_2 if present
 * and returns Unit. If the holder's listener is set, it then calls onChoice with 0 for action 0,
 * or 1 for any other action.
 */
package app.keyboard.search;

import android.view.View;

import choice.ChoiceListener;
import dialog.DialogHolder;
import h.g_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogActionClick extends Lambda implements Function1 {
    /**
     * Only 0 reports choice 0; every other value reports choice 1, so the number is not passed
     * through.
     */
    public final int action;
    public final DialogHolder dialog;

    public DialogActionClick(DialogHolder dialogHolder, int i) {
        super(1);
        this.action = i;
        this.dialog = dialogHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                DialogHolder dialogHolder = this.dialog;
                g_2 appDialog = (g_2) dialogHolder.dialog;
                if (appDialog != null) {
                    appDialog.dismiss();
                }
                // The listener field is cast to ChoiceListener, so a holder used here must hold
                // one or null. onChoice runs with the dialog already dismissed.
                ChoiceListener choiceListener = (ChoiceListener) dialogHolder.listener;
                if (choiceListener != null) {
                    choiceListener.onChoice(0);
                }
                return Unit.INSTANCE;
            default:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                DialogHolder dialogHolder2 = this.dialog;
                g_2 appDialog2 = (g_2) dialogHolder2.dialog;
                if (appDialog2 != null) {
                    appDialog2.dismiss();
                }
                ChoiceListener choiceListener2 = (ChoiceListener) dialogHolder2.listener;
                if (choiceListener2 != null) {
                    choiceListener2.onChoice(1);
                }
                return Unit.INSTANCE;
        }
    }
}
