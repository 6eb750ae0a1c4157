/*
 * Builder for a text-entry dialog. j() gives the superclass result no title and a transparent
 * background, and keeps it in dialog. It lets the window take focus and keyboard input, and
 * registers FocusOnShowListener so the field is focused on show. n and p set the two button labels
 * and store the listeners that NameValidationClick calls.
 */
package app.keyboard.search;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;

import ui.binding.GifPickerBinding;
import com.facebook.soloader.DelegateHolder;
import h.g_2;
import kotlin.jvm.internal.Intrinsics;

public final class InputDialogBuilder extends J5.d_2 {
    /**
     * Not assigned in this class; it must be set before n, p or showing the dialog. firstView is
     * read as the negative button, secondView as the positive one, and extra as the text field.
     */
    public GifPickerBinding binding;
    public g_2 dialog;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    public DelegateHolder helper;

    public InputDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public final g_2 j() {
        g_2 create = super.j();
        create.requestWindowFeature(1);
        Window window = create.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        this.dialog = create;
        Window window2 = create.getWindow();
        if (window2 != null) {
            // 131080 is FLAG_NOT_FOCUSABLE (8) plus FLAG_ALT_FOCUSABLE_IM (131072). Clearing both
            // lets the window take focus and keyboard input, and mode 4 is
            // SOFT_INPUT_STATE_VISIBLE.
            window2.clearFlags(131080);
            window2.setSoftInputMode(4);
        }
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.setOnShowListener(new FocusOnShowListener(this));
        }
        g_2 appDialog = this.dialog;
        // Cannot fail here, because dialog was just set to create.
        Intrinsics.checkNotNull(appDialog);
        return appDialog;
    }

    @Override
    public final void n(int i, DialogInterface.OnClickListener onClickListener) {
        ((AppCompatButton) this.binding.firstView).setText(i);
        this.negativeListener = onClickListener;
    }

    @Override
    public final J5.d_2 p(int i, DialogInterface.OnClickListener onClickListener) {
        ((AppCompatButton) this.binding.secondView).setText(i);
        this.positiveListener = onClickListener;
        return this;
    }
}
