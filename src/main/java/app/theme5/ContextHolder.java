/*
 * Holds an Android Context for later use, rejecting a null one when it is constructed.
 */
package app.theme5;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
