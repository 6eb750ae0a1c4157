/*
 * One-argument callbacks that take a result and ignore it, chosen by variant: variant 0 expects a
 * Failure and any other value expects a Loading. ZERO and ONE are shared instances of the two
 * variants, and each returns Unit.
 */
package app.diy.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ym.mobile.common.helper.Result.Failure;
import com.ym.mobile.common.helper.Result.Loading;

public final class LambdaAction extends Lambda implements Function1 {
    public static final LambdaAction ZERO = new LambdaAction(1, 0);
    public static final LambdaAction ONE = new LambdaAction(1, 1);
    public final int variant;

    public LambdaAction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // The cast and the null check are the only work; a value of another class throws
                // ClassCastException.
                Failure effect = (Failure) value;
                Intrinsics.checkNotNullParameter(effect, "it");
                return Unit.INSTANCE;
            default:
                Loading loading = (Loading) value;
                Intrinsics.checkNotNullParameter(loading, "it");
                return Unit.INSTANCE;
        }
    }
}
