/*
 * Holds the views of a list screen: a linear root with a button, a frame container, an inner
 * linear layout and a recycler list, plus two nested bindings for included sub-layouts. Every
 * field is final and set once by the constructor, and getRoot returns the outer layout passed
 * first.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import include.IncludedBinding;
import include.ThemeTouchItemBinding;

public final class ButtonListBinding implements ViewBinding {

    public final LinearLayoutCompat root;

    /**
     * A nested binding object rather than a view, so the included layout's children are reached
     * through it instead of being looked up again from the root.
     */
    public final ThemeTouchItemBinding content;

    public final AppCompatButton actionButton;

    public final FrameLayout container;

    public final IncludedBinding footerContent;

    public final LinearLayoutCompat innerLayout;

    public final RecyclerView list;

    public ButtonListBinding(LinearLayoutCompat linearLayoutCompat, ThemeTouchItemBinding themeTouchItemBinding, AppCompatButton appCompatButton, FrameLayout frameLayout, IncludedBinding includedBinding, LinearLayoutCompat linearLayoutCompat2, RecyclerView recyclerView) {
        this.root = linearLayoutCompat;
        this.content = themeTouchItemBinding;
        this.actionButton = appCompatButton;
        this.container = frameLayout;
        this.footerContent = includedBinding;
        this.innerLayout = linearLayoutCompat2;
        this.list = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
