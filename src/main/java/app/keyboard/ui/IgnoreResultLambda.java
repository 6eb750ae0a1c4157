/*
 * Serves as a shared, stateless one-argument callback: it checks that its argument is a non-null
 * Failure and returns Unit, so any failure handed to it is dropped. A non-Failure argument throws
 * ClassCastException.
 */
package app.keyboard.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ym.mobile.common.helper.Result.Failure;

public final class IgnoreResultLambda extends Lambda implements Function1 {
    public static final IgnoreResultLambda INSTANCE = new IgnoreResultLambda(1);

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Failure) p1, "it");
        return Unit.INSTANCE;
    }

    public IgnoreResultLambda(int arity) {
        super(arity);
    }
}
