package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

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
}
