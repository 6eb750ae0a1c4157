// Stand-in for the shrunk name of Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal): the
// decompiled suspend lambdas name its invokeSuspend p and its create(value, completion)
// a(completion, value). Both hand on to the real SuspendLambda.
package Za;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i extends SuspendLambda {
    public i(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object p(Object result);

    public Continuation a(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(value, completion) has not been overridden");
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return p(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return a(completion, value);
    }
}
