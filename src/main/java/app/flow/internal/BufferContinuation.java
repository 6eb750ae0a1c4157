/*
 * Holds the suspended state of the body's collectDownstream call. On resume it saves the result,
 * flags the label and re-enters collectDownstream with itself, so the body picks up where it
 * paused.
 */
package app.flow.internal;

import app.flow.FlowStepRouter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BufferContinuation extends ContinuationImpl {
    /**
     * Object whose collectDownstream is re-entered on every resume.
     */
    public final FlowStepRouter body;
    public Object result;
    public int label;

    public BufferContinuation(FlowStepRouter continuation, Continuation completion) {
        super(completion);
        this.body = continuation;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the body it is being resumed with this continuation
        this.label |= Integer.MIN_VALUE;
        // Whatever collectDownstream returns, including a suspension marker, goes straight back to
        // ContinuationImpl's resume loop.
        return this.body.collectDownstream(null, this);
    }
}
