// Stand-in for Hilt's FragmentContextWrapper under its shrunk name: the context (and inflater) that a
// Hilt fragment hands to its views, wrapping the host's context.
package Oa;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class j extends ContextWrapper {
    private final Fragment fragment;
    private LayoutInflater inflater;

    public j(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public j(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        this.fragment = fragment;
        this.inflater = baseInflater;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) return getBaseContext().getSystemService(name);
        if (inflater == null) inflater = LayoutInflater.from(getBaseContext());
        return inflater.cloneInContext(this);
    }
}
