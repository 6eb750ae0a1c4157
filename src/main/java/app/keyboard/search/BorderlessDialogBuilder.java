/*
 * Subclass of J5.d_2 whose j() takes the superclass result and requests Window.FEATURE_NO_TITLE
 * (1) on it. It also gives the window a transparent ColorDrawable (0) background.
 */
package app.keyboard.search;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import h.g_2;

public final class BorderlessDialogBuilder extends J5.d_2 {
    public BorderlessDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public final g_2 j() {
        g_2 create = super.j();
        create.requestWindowFeature(1);
        Window window = create.getWindow();
        // getWindow can be null; then only the feature request applies.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return create;
    }
}
