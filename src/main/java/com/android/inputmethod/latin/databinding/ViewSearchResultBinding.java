/*
 * Binds the view_search_result layout's result list and grid view to typed fields. The layout is a
 * merge layout, so inflate adds its children straight into the given parent. That parent then
 * serves as the root that bind searches and that getRoot returns.
 */
package com.android.inputmethod.latin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.keyboard.emoji.meme.R;
import com.giphy.sdk.ui.views.GiphyGridView;

/** The binding of layout view_search_result (a merge layout), in the form the view-binding generator writes. */
public final class ViewSearchResultBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView randomSearchResultList;
    public final GiphyGridView searchGiphyGridView;

    private ViewSearchResultBinding(View rootView, RecyclerView randomSearchResultList, GiphyGridView searchGiphyGridView) {
        this.rootView = rootView;
        this.randomSearchResultList = randomSearchResultList;
        this.searchGiphyGridView = searchGiphyGridView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewSearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout cannot be inflated without a parent, so a null parent is refused before
        // inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating into parent attaches the children at once. They have no root view of their
        // own, so bind searches parent.
        inflater.inflate(R.layout.view_search_result, parent);
        return bind(parent);
    }

    /**
     * Both children are required. When one is missing, id still holds its id, so the
     * NullPointerException names that view.
     */
    public static ViewSearchResultBinding bind(View rootView) {
        int id = R.id.random_search_result_list;
        RecyclerView randomSearchResultList = ViewBindings.findChildViewById(rootView, id);
        if (randomSearchResultList != null) {
            id = R.id.search_giphy_grid_view;
            GiphyGridView searchGiphyGridView = ViewBindings.findChildViewById(rootView, id);
            if (searchGiphyGridView != null) {
                return new ViewSearchResultBinding(rootView, randomSearchResultList, searchGiphyGridView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
