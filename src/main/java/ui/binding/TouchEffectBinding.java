/*
 * Holds final references to one screen's views, each set once by the constructor in parameter
 * order, with getRoot returning the coordinator root for attachment.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.java.util.view.TouchEffectPreview;

import androidx.viewbinding.ViewBinding;
import include.ThemeTouchItemBinding;

/**
 * The theme confirm screen (activity_set_theme_confirm): apply button, palette and preview images,
 * header, progress, touch-effect preview, title and download hint.
 */
public final class TouchEffectBinding implements ViewBinding {

    public final CoordinatorLayout root;

    public final AppCompatButton btnApply;

    public final AppCompatImageView imvColorPalette;

    public final AppCompatImageView imvPreview;

    /**
     * A nested binding rather than a view, so the included layout's children are reached through
     * it.
     */
    public final ThemeTouchItemBinding content;

    public final ProgressBar pbLoading;

    /**
     * Typed as the custom preview class, so its own methods can be called without a cast.
     */
    public final TouchEffectPreview touchEffectPreview;

    public final AppCompatTextView title;

    public final AppCompatTextView downloadHint;

    /**
     * The two image views share a type, palette before preview, and so do the two text views,
     * title before download hint; swapping either pair compiles but binds the wrong widgets.
     */
    public TouchEffectBinding(CoordinatorLayout coordinatorLayout, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ThemeTouchItemBinding themeTouchItemBinding, ProgressBar progressBar, TouchEffectPreview touchEffectPreview, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.root = coordinatorLayout;
        this.btnApply = appCompatButton;
        this.imvColorPalette = appCompatImageView;
        this.imvPreview = appCompatImageView2;
        this.content = themeTouchItemBinding;
        this.pbLoading = progressBar;
        this.touchEffectPreview = touchEffectPreview;
        this.title = appCompatTextView;
        this.downloadHint = appCompatTextView2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
