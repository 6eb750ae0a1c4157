// Stand-in for the shrunk name of Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal), the
// frame of a suspend function: the decompiled frames name its invokeSuspend p.
package Za;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return p(result);
    }
}
