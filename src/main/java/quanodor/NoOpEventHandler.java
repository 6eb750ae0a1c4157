/*
 * A one-argument callback that rejects a null Loading value and otherwise does nothing but return
 * Unit.
 */
package quanodor;

import com.ym.mobile.common.helper.Result.Loading;

public final class NoOpEventHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared single instance; the arity of 1 matches invoke's one argument.
     */
    public static final NoOpEventHandler INSTANCE = new NoOpEventHandler(1);

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Loading) obj, "it");
        return kotlin.Unit.INSTANCE;
    }

    public NoOpEventHandler(int arity) {
        super(arity);
    }
}
