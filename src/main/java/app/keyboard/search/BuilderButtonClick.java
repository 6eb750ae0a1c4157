/*
 * Button callback that MessageDialogBuilder's constructor registers on its buttons. Action 0
 * serves the positive button and any other value the negative one. Each run dismisses the
 * builder's stored g_2 if there is one. It then calls the matching stored listener with that g_2
 * and DialogInterface.BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2), and returns Unit.
 */
package app.keyboard.search;

import android.content.DialogInterface;
import android.view.View;

import h.g_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BuilderButtonClick extends Lambda implements Function1 {
    public final int action;
    public final MessageDialogBuilder dialog;

    public BuilderButtonClick(MessageDialogBuilder messageDialogBuilder, int i) {
        super(1);
        this.action = i;
        this.dialog = messageDialogBuilder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                MessageDialogBuilder messageDialogBuilder = this.dialog;
                // dialog is only set once the builder's j() or r() has run. Before that, dismiss
                // is skipped and the listener receives null as its dialog.
                g_2 appDialog = messageDialogBuilder.dialog;
                if (appDialog != null) {
                    appDialog.dismiss();
                }
                DialogInterface.OnClickListener onClickListener = messageDialogBuilder.positiveListener;
                // The listener runs after dismiss. A null listener makes the button only close the
                // dialog.
                if (onClickListener != null) {
                    onClickListener.onClick(messageDialogBuilder.dialog, -1);
                }
                return Unit.INSTANCE;
            default:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                MessageDialogBuilder messageDialogBuilder2 = this.dialog;
                g_2 appDialog2 = messageDialogBuilder2.dialog;
                if (appDialog2 != null) {
                    appDialog2.dismiss();
                }
                DialogInterface.OnClickListener onClickListener2 = messageDialogBuilder2.negativeListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(messageDialogBuilder2.dialog, -2);
                }
                return Unit.INSTANCE;
        }
    }
}
