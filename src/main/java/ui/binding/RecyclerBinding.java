/*
 * Binds a linear root with one recycler list; getRoot returns the linear layout and list exposes
 * the recycler directly.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {

    public final LinearLayoutCompat root;

    public final RecyclerView list;

    public RecyclerBinding(LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView) {
        this.root = linearLayoutCompat;
        this.list = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
