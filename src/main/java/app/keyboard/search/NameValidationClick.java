/*
 * Button callback for InputDialogBuilder. Action 0 checks the text in binding.extra as a name,
 * reports the outcome through a ResultDispatcher built from the builder and 5, then calls the
 * positive listener. Any other action dismisses the builder's dialog and calls the negative
 * listener with -2.
 */
package app.keyboard.search;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.altanix.keyboard.emoji.meme.R;
import dispatch.ResultDispatcher;
import h.d_2;
import h.g_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import text.search.e_2;

import java.util.regex.Pattern;

public final class NameValidationClick extends Lambda implements Function1 {
    public final int action;
    public final InputDialogBuilder dialog;

    public NameValidationClick(InputDialogBuilder inputDialogBuilder, int i) {
        super(1);
        this.action = i;
        this.dialog = inputDialogBuilder;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                InputDialogBuilder inputDialogBuilder = this.dialog;
                ResultDispatcher resultDispatcher = new ResultDispatcher(inputDialogBuilder, 5);
                // The field text passes through e_2.m0 before matching. String.valueOf turns a
                // null getText() into the string "null", which the pattern accepts.
                String obj2 = e_2.m0(String.valueOf(((AppCompatEditText) inputDialogBuilder.binding.extra).getText())).toString();
                Intrinsics.checkNotNullParameter(obj2, "name");
                // Accepts 1 to 100 characters, each an ASCII letter, digit, space, underscore, dot
                // or hyphen. For example "Team chat_2" matches, while "" and "a@b" do not.
                if (Pattern.compile("^[a-z A-Z0-9_.-]{1,100}$").matcher(obj2).matches()) {
                    // dispatch gets TRUE with the accepted text, or FALSE with the
                    // R.string.txt_invalid_contact_name text read through c.a.
                    resultDispatcher.dispatch(Boolean.TRUE, obj2);
                } else {
                    resultDispatcher.dispatch(Boolean.FALSE, ((d_2) inputDialogBuilder.c).a.getString(R.string.txt_invalid_contact_name));
                }
                // The positive listener runs for valid and invalid input alike, and this branch
                // does not dismiss the dialog itself. The listener receives the stored dialog and
                // -1.
                DialogInterface.OnClickListener onClickListener = inputDialogBuilder.positiveListener;
                if (onClickListener != null) {
                    onClickListener.onClick(inputDialogBuilder.dialog, -1);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                InputDialogBuilder inputDialogBuilder2 = this.dialog;
                // Dismiss comes before the negative listener; a null dialog or listener is
                // skipped.
                g_2 appDialog = inputDialogBuilder2.dialog;
                if (appDialog != null) {
                    appDialog.dismiss();
                }
                DialogInterface.OnClickListener onClickListener2 = inputDialogBuilder2.negativeListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(inputDialogBuilder2.dialog, -2);
                }
                return Unit.INSTANCE;
        }
    }
}
