// Shrunk names of two library helpers: u is androidx's ViewBindings.findChildViewById (arguments
// swapped) and U is Kotlin's ResultKt.throwOnFailure.
package E2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class v_2 {
    private v_2() {}

    public static View u(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void U(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
