/*
 * Runs when an InputDialogBuilder's dialog is shown, registered in that builder's j(). It selects
 * all text in the AppCompatEditText in binding.extra and gives it focus. If focus is granted, it
 * asks for the soft keyboard with InputMethodManager.SHOW_IMPLICIT (1).
 */
package app.keyboard.search;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import ui.binding.GifPickerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FocusOnShowListener implements DialogInterface.OnShowListener {
    public final InputDialogBuilder owner;

    public FocusOnShowListener(InputDialogBuilder inputDialogBuilder) {
        this.owner = inputDialogBuilder;
    }

    public final void onShow(DialogInterface dialogInterface) {
        InputDialogBuilder inputDialogBuilder = this.owner;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "this$0");
        // binding must already be set on the owner by the time the dialog shows.
        GifPickerBinding gifPickerBinding = inputDialogBuilder.binding;
        ((AppCompatEditText) gifPickerBinding.extra).selectAll();
        AppCompatEditText appCompatEditText = (AppCompatEditText) gifPickerBinding.extra;
        appCompatEditText.requestFocus();
        // requestFocus runs twice; only the second result decides whether the keyboard is
        // requested.
        if (appCompatEditText.requestFocus()) {
            ((InputMethodManager) appCompatEditText.getContext().getSystemService("input_method")).showSoftInput(appCompatEditText, 1);
        }
    }
}
