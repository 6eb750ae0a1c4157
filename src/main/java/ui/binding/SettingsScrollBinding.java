/*
 * Binds a scrollable layout: a NestedScrollView root holding three checkboxes, a recycler list, a
 * seek bar and an included layout's binding. All are final fields set once by the constructor, and
 * getRoot returns the scroll view.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import include.IncludedBinding;

public final class SettingsScrollBinding implements ViewBinding {

    public final NestedScrollView root;

    public final AppCompatCheckBox checkBoxA;

    public final AppCompatCheckBox checkBoxB;

    public final AppCompatCheckBox checkBoxC;

    public final RecyclerView list;

    public final AppCompatSeekBar seekBar;

    public final IncludedBinding footerContent;

    /**
     * The three checkboxes share a type and are assigned in argument order to checkBoxA, checkBoxB
     * and checkBoxC, so swapping them at the call site compiles but binds the wrong boxes.
     */
    public SettingsScrollBinding(NestedScrollView nestedScrollView, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, AppCompatCheckBox appCompatCheckBox3, RecyclerView recyclerView, AppCompatSeekBar appCompatSeekBar, IncludedBinding includedBinding) {
        this.root = nestedScrollView;
        this.checkBoxA = appCompatCheckBox;
        this.checkBoxB = appCompatCheckBox2;
        this.checkBoxC = appCompatCheckBox3;
        this.list = recyclerView;
        this.seekBar = appCompatSeekBar;
        this.footerContent = includedBinding;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
