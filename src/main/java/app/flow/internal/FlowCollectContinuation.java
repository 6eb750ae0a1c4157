/*
 * Frame for a suspending FlowBody collect. Between suspensions it keeps the collector and a saved
 * value, and on resume it records the result, sets the label's sign bit and calls invoke on the
 * body with this frame.
 */
package app.flow.internal;

import body.FlowBody;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public FlowBody collector;
    public final FlowBody body;
    public Object result;
    public Object savedValue;
    /**
     * Index of the suspension point the body reached, with the sign bit added only when resuming
     * through invokeSuspend.
     */
    public int label;

    public FlowCollectContinuation(FlowBody continuation, Continuation completion) {
        super(completion);
        this.body = continuation;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the body it is being resumed with this continuation
        this.label |= Integer.MIN_VALUE;
        // The body's return value, suspended or done, is passed straight back to the caller of
        // invokeSuspend.
        return this.body.invoke(null, this);
    }
}
