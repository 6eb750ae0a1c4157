/*
 * Suspension frame for a FlowBody call. It keeps the collector, result and label between
 * suspensions, and on resume it re-enters invoke with this frame so execution continues from the
 * saved label.
 */
package app.flow.internal;

import body.FlowBody;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZipContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public final FlowBody body;
    public Object result;
    public int label;

    public ZipContinuation(FlowBody continuation, Continuation completion) {
        super(completion);
        this.body = continuation;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the body it is being resumed with this continuation
        this.label |= Integer.MIN_VALUE;
        // The body reads result and label from this frame, not from the null argument.
        return this.body.invoke(null, this);
    }
}
