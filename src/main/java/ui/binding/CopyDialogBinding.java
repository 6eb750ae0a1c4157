/*
 * Turns the inflated copy dialog layout into typed fields. inflate looks up the content text, then
 * the copy button, then the delete button, and builds the binding only when all three exist.
 * Otherwise it throws with the resource name of the first one missing. getRoot hands back the
 * LinearLayoutCompat root for the dialog to show.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.altanix.keyboard.emoji.meme.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the copy/delete dialog (layout dialog_copy_text_art): the text shown and its two
 * buttons.
 */
public final class CopyDialogBinding implements ViewBinding {

    public final LinearLayoutCompat rootLayout;

    public final TextView content;

    public final TextView copyButton;

    public final TextView deleteButton;

    public CopyDialogBinding(LinearLayoutCompat rootLayout, TextView content, TextView copyButton, TextView deleteButton) {
        this.rootLayout = rootLayout;
        this.content = content;
        this.copyButton = copyButton;
        this.deleteButton = deleteButton;
    }

    public static CopyDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller places the root view itself.
        View view = inflater.inflate(R.layout.dialog_copy_text_art, null, false);
        // id always holds the view being looked up, so the throw below names the missing one. For
        // example, without copy_dialog_copy the checks fall through while id is still that id.
        int id = R.id.copy_dialog_content;
        TextView content = ViewBindings.findChildViewById(view, id);
        if (content != null) {
            id = R.id.copy_dialog_copy;
            TextView copyButton = ViewBindings.findChildViewById(view, id);
            if (copyButton != null) {
                id = R.id.copy_dialog_delete;
                TextView deleteButton = ViewBindings.findChildViewById(view, id);
                if (deleteButton != null) {
                    // The layout's root view is cast to LinearLayoutCompat.
                    return new CopyDialogBinding((LinearLayoutCompat) view, content, copyButton, deleteButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
