package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;

import ui.binding.CopyDialogBinding;

/**
 * The copy/delete dialog of a text-art item: shows the text; Copy hands it to copyAction and
 * Delete to deleteAction, each closing the dialog.
 */
public final class ClipboardCopyDialog {
    public AlertDialog dialog;
    public final CopyDialogBinding binding;
    public final MaterialAlertDialogBuilder builder;

    public ClipboardCopyDialog(Context context, String content, Function1<String, ?> copyAction, Function1<String, ?> deleteAction) {
        this.binding = CopyDialogBinding.inflate(LayoutInflater.from(context));
        binding.content.setText(content);
        binding.copyButton.setOnClickListener(v -> {
            copyAction.invoke(content);
            dismiss();
        });
        binding.deleteButton.setOnClickListener(v -> {
            deleteAction.invoke(content);
            dismiss();
        });
        this.builder = new MaterialAlertDialogBuilder(context);
        builder.setView(binding.rootLayout);
    }

    /**
     * The steps that app.ui.list.ItemClickListener case 1 runs: a dialog still showing is closed,
     * the content view leaves its old parent, and a new untitled dialog with a transparent window
     * shows it.
     */
    public void show() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ViewParent parent = binding.rootLayout.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(binding.rootLayout);
        }
        dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();
    }

    public void dismiss() {
        Dialog current = dialog;
        if (current != null) {
            current.dismiss();
        }
    }
}
