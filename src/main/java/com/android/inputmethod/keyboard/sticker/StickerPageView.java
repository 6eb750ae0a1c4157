/*
 * Shows one sticker category as a four-column grid, or an empty-state view when the category has
 * no stickers. attachKeyboardView must run first: it finds the grid RecyclerView, builds a
 * StickerPageAdapter from the keyboard view and the item layout read in the constructor, and
 * installs the grid layout manager and spacing decoration. setCategory then hands the category's
 * sticker paths to that adapter and switches visibility between the grid and the empty view.
 */
package com.android.inputmethod.keyboard.sticker;

import app.keyboard.theme.ThemeUtils;

import com.altanix.keyboard.emoji.meme.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.recycler.SpaceItemDecoration;
import app.sticker.ui.StickerPageAdapter;

import sticker.model.CommonStickerEntity;

@SuppressLint({"CustomViewStyleable"})
public class StickerPageView extends FrameLayout {
    public StickerPageAdapter adapter;
    public final int itemLayoutRes;
    public StickerKeyboardView keyboardView;

    public StickerPageView(Context context, AttributeSet attrs) {
        super(context, attrs, 2130969128, 2132148584);
        // The item layout is read from the StickerPageView styleable at index 8, with a fixed
        // fallback resource when neither the XML nor the style sets it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StickerPageView, 2130969128, 2132148584);
        this.itemLayoutRes = a.getResourceId(8, 2131231116);
        // The TypedArray has to be recycled once its value has been read.
        a.recycle();
    }

    public final void attachKeyboardView(StickerKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
        RecyclerView rvContent = (RecyclerView) findViewById(R.id.grid);
        StickerKeyboardView stickerKeyboardView = this.keyboardView;
        int i = this.itemLayoutRes;
        this.adapter = new StickerPageAdapter(stickerKeyboardView, i);
        int spanCount = getSpanCount();
        rvContent.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        int spanCount2 = getSpanCount();
        int spacing = getSpacing();
        // The decoration receives the same span count as the layout manager so its gaps line up
        // with the columns; the spacing is 4 dp converted to pixels.
        rvContent.addItemDecoration(new SpaceItemDecoration(spanCount2, spacing));
        rvContent.setAdapter(this.adapter);
    }

    private int getSpanCount() {
        return 4;
    }

    private int getSpacing() {
        return (int) ThemeUtils.dpToPx(4.0f);
    }

    public StickerPageAdapter getAdapter() {
        return this.adapter;
    }

    public void setCategory(CommonStickerEntity stickerCategory) {
        // The adapter is null until attachKeyboardView has run, so this method depends on that
        // call having happened first.
        StickerPageAdapter adapter = this.adapter;
        adapter.stickerCategory = stickerCategory;
        List stickers = (List) stickerCategory.stickerPaths;
        adapter.submitList(stickers);
        boolean emptyCategory = stickers.isEmpty();
        // 0 is VISIBLE and 8 is GONE: an empty list shows only the empty-category view, and any
        // other list shows only the grid.
        findViewById(R.id.emptyCategory).setVisibility(emptyCategory ? 0 : 8);
        findViewById(R.id.grid).setVisibility(!emptyCategory ? 0 : 8);
    }
}
