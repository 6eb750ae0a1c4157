/*
 * Pairs a linear root layout with the bottom navigation bar it holds, so callers reach the bar
 * through a field and hand the root from getRoot to whatever attaches the view.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

public final class BottomNavBinding implements ViewBinding {

    public final LinearLayoutCompat root;

    public final BottomNavigationView bottomNav;

    public BottomNavBinding(LinearLayoutCompat linearLayoutCompat, BottomNavigationView bottomNavigationView) {
        this.root = linearLayoutCompat;
        this.bottomNav = bottomNavigationView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
