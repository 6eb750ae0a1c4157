/*
 * Holds the views of a screen built around a keyboard view: a coordinator root with a title text,
 * the keyboard, a seek bar, a footer text and an included layout's binding, all final and set
 * once.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.demoKeyboard.DemoKeyboardWithTagView;

import androidx.viewbinding.ViewBinding;
import include.ThemeTouchItemBinding;

public final class DemoKeyboardBinding implements ViewBinding {

    public final CoordinatorLayout root;

    public final AppCompatTextView title;

    public final DemoKeyboardWithTagView keyboard;

    public final ThemeTouchItemBinding content;

    public final AppCompatSeekBar seekBar;

    public final AppCompatTextView footer;

    /**
     * Arguments arrive as root, title, keyboard, nested binding, seek bar, footer; the two text
     * views share a type, so swapping them compiles but binds the wrong widgets.
     */
    public DemoKeyboardBinding(CoordinatorLayout coordinatorLayout, AppCompatTextView appCompatTextView, DemoKeyboardWithTagView demoKeyboardWithTagView, ThemeTouchItemBinding themeTouchItemBinding, AppCompatSeekBar appCompatSeekBar, AppCompatTextView appCompatTextView2) {
        this.root = coordinatorLayout;
        this.title = appCompatTextView;
        this.keyboard = demoKeyboardWithTagView;
        this.content = themeTouchItemBinding;
        this.seekBar = appCompatSeekBar;
        this.footer = appCompatTextView2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
