/*
 * Exposes two checkboxes and the linear layout that holds them; the constructor stores the
 * references as given, and getRoot returns that layout for attaching to a parent.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class CheckBoxPairBinding implements ViewBinding {

    public final LinearLayoutCompat root;

    public final AppCompatCheckBox firstCheckBox;

    public final AppCompatCheckBox secondCheckBox;

    public CheckBoxPairBinding(LinearLayoutCompat linearLayoutCompat, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2) {
        this.root = linearLayoutCompat;
        this.firstCheckBox = appCompatCheckBox;
        this.secondCheckBox = appCompatCheckBox2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
