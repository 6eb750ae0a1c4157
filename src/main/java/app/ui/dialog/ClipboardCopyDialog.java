package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import app.keyboard.search.ActionClickListener;

import kotlin.jvm.functions.Function1;

import ui.binding.CopyDialogBinding;

/**
 * The copy/delete dialog of a text-art item: shows the text; Copy hands it to copyAction and
 * Delete to pasteAction (the delete action), each closing the dialog (ActionClickListener 0 and 1).
 */
public final class ClipboardCopyDialog {
    public h.g_2 dialog;
    public final CopyDialogBinding binding;
    public final J5.d_2 builder;
    public final Function1<String, ?> copyAction;
    public final Function1<String, ?> pasteAction;
    public final String payload;

    public ClipboardCopyDialog(Context context, String content, Function1<String, ?> copyAction, Function1<String, ?> deleteAction) {
        this.copyAction = copyAction;
        this.pasteAction = deleteAction;
        this.payload = content;
        this.binding = CopyDialogBinding.inflate(LayoutInflater.from(context));
        binding.content.setText(content);
        binding.copyButton.setOnClickListener(new ActionClickListener(this, 0));
        binding.deleteButton.setOnClickListener(new ActionClickListener(this, 1));
        this.builder = new J5.d_2(context);
        builder.c.s = binding.rootLayout;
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
        dialog = builder.j();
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
