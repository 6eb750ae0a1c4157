package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.java.util.view.TouchEffectPreview;

import base.ViewBinding;
import include.ThemeTouchItemBinding;

/**
 * Holds the views of a layout rooted at a CoordinatorLayout. getRoot always returns that root,
 * never one of its children.
 */
public final class TouchEffectBinding implements ViewBinding {

    public final CoordinatorLayout root;

    public final AppCompatButton button;

    public final AppCompatImageView leftImage;

    public final AppCompatImageView rightImage;

    /**
     * Nested binding for an included layout.
     */
    public final ThemeTouchItemBinding content;

    public final ProgressBar progress;

    public final TouchEffectPreview touchPreview;

    public final AppCompatTextView title;

    public final AppCompatTextView subtitle;

    /**
     * Arguments bind by position. The two image views share a type, and so do the two text views,
     * so swapping either pair compiles but wires the wrong view.
     */
    public TouchEffectBinding(CoordinatorLayout coordinatorLayout, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ThemeTouchItemBinding themeTouchItemBinding, ProgressBar progressBar, TouchEffectPreview touchEffectPreview, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.root = coordinatorLayout;
        this.button = appCompatButton;
        this.leftImage = appCompatImageView;
        this.rightImage = appCompatImageView2;
        this.content = themeTouchItemBinding;
        this.progress = progressBar;
        this.touchPreview = touchEffectPreview;
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
