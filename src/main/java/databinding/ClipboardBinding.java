/*
 * Looks up each child view of the clipboard toolbar by id once, at bind time, and keeps them as
 * fields. The constructor is private, so bind is the only way to get an instance. Every lookup
 * goes through find, which fails at once on the first missing id, so no half-filled binding is
 * ever returned.
 */
package databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.altanix.keyboard.emoji.meme.R;

/**
 * The binding of layout toolbar_clipboard_view (the clipboard panel's toolbar), in the form the
 * view-binding generator writes: the browse row (container with the arrow and title, the edit
 * buttons, clipList and ctlrButtonGroup) and the choosing row (emojiPanel with back and select
 * all, then save to pin or addMore to remove the chosen clips).
 */
public final class ClipboardBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout toolbarLayout;
    public final View container;
    public final ImageView ivArrow;
    public final TextView tvTitle;
    public final View clipList;
    public final View edited;
    public final ImageView ivDelete;
    public final ImageView ivBackspace;
    public final View ctlrButtonGroup;
    public final TextView searchHeader;
    public final View emojiPanel;
    public final ImageView ivBack;
    public final CompoundButton sbListener;
    public final View clipEmpty;
    public final View save;
    public final TextView tvClipboard;
    public final View addMore;
    public final TextView actionButton;

    private ClipboardBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The root is itself the toolbar layout, so rootView and toolbarLayout hold the same view.
        this.toolbarLayout = rootView;
        // Each result is checked by find and then cast to the field's type, so a view of another
        // class under that id throws ClassCastException here.
        this.container = find(rootView, R.id.container);
        this.ivArrow = find(rootView, R.id.iv_arrow);
        this.tvTitle = find(rootView, R.id.tv_title);
        this.clipList = find(rootView, R.id.clip_list);
        this.edited = find(rootView, R.id.edited);
        this.ivDelete = find(rootView, R.id.iv_delete);
        this.ivBackspace = find(rootView, R.id.iv_backspace);
        this.ctlrButtonGroup = find(rootView, R.id.ctlr_button_group);
        this.searchHeader = find(rootView, R.id.search_header);
        this.emojiPanel = find(rootView, R.id.emoji_panel);
        this.ivBack = find(rootView, R.id.iv_back);
        this.sbListener = find(rootView, R.id.sb_listener);
        this.clipEmpty = find(rootView, R.id.clip_empty);
        this.save = find(rootView, R.id.save);
        this.tvClipboard = find(rootView, R.id.tv_clipboard);
        this.addMore = find(rootView, R.id.add_more);
        this.actionButton = find(rootView, R.id.action_button);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ClipboardBinding bind(View rootView) {
        // The cast expects the inflated root to be a LinearLayout; any other root type throws
        // ClassCastException before any child is looked up.
        return new ClipboardBinding((LinearLayout) rootView);
    }

    /**
     * The return type comes from the field it is assigned to, so the type check happens at that
     * assignment rather than inside this method.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // The message carries the id's resource name, so the exception shows which view the
            // layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
