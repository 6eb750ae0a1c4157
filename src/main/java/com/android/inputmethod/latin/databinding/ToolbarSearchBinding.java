/*
 * Ties the toolbar_search layout's views to typed fields so callers reach the arrow, back icon and
 * search field without looking them up. bind searches an already inflated root for each required
 * child in turn, then stores them with the root, which also serves as toolbarLayout.
 */
package com.android.inputmethod.latin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.keyboard.emoji.meme.R;

/** The binding of layout toolbar_search (the keyboard's search bar), in the form the view-binding generator writes. */
public final class ToolbarSearchBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivArrow;
    public final ImageView ivBack;
    public final EditText searchEditText;
    public final LinearLayout toolbarLayout;

    private ToolbarSearchBinding(LinearLayout rootView, ImageView ivArrow, ImageView ivBack, EditText searchEditText, LinearLayout toolbarLayout) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.searchEditText = searchEditText;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the children up one by one, and the first missing one stops the search. Because id
     * still holds that child's id, the exception names it.
     */
    public static ToolbarSearchBinding bind(View rootView) {
        int id = R.id.iv_arrow;
        ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
        if (ivArrow != null) {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack != null) {
                id = R.id.search_edit_text;
                EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
                if (searchEditText != null) {
                    // The root LinearLayout is itself the toolbar layout, so rootView and
                    // toolbarLayout are one view. A root of another type fails this cast with
                    // ClassCastException.
                    LinearLayout toolbarLayout = (LinearLayout) rootView;
                    return new ToolbarSearchBinding((LinearLayout) rootView, ivArrow, ivBack, searchEditText, toolbarLayout);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
