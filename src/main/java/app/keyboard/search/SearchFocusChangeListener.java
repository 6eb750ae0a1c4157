/*
 * Focus-change handler whose action picks the owner. 0 passes the new focus state to i on an o_2.
 * 1 calls t with the result of u() on a c_2. Any other value stores the state in l, calls q(), and
 * on focus loss also calls t(false) and clears m.
 */
package app.keyboard.search;

import android.view.View;

import h8.c_2;
import h8.i;
import yc.o_2;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    public final int action;
    /**
     * Cast according to action; a mismatched type throws on the cast.
     */
    public final Object view;

    public SearchFocusChangeListener(Object obj, int i) {
        this.action = i;
        this.view = obj;
    }

    public final void onFocusChange(View view, boolean z) {
        switch (this.action) {
            case 0:
                Boolean isFocused = z;
                ((o_2) this.view).i(isFocused);
                return;
            case 1:
                // This branch ignores the focus flag and reads u() instead.
                c_2 toggleController = (c_2) this.view;
                toggleController.t(toggleController.u());
                return;
            default:
                i focusTracker = (i) this.view;
                focusTracker.l = z;
                focusTracker.q();
                if (!z) {
                    focusTracker.t(false);
                    focusTracker.m = false;
                    return;
                }
                return;
        }
    }
}
