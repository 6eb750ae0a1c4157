/*
 * Keeps a TransformingCollector's suspended call alive across resumptions. The frame stores the
 * downstream collector, the last result and a state label, then calls invoke on the body again
 * with null and itself.
 */
package app.flow.internal;

import flow.collect.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeContinuation extends ContinuationImpl {
    /**
     * Downstream collector, kept here so that it survives the suspension.
     */
    public FlowCollector collector;
    public final TransformingCollector body;
    public Object result;
    public int label;

    public MergeContinuation(TransformingCollector continuation, Continuation completion) {
        super(completion);
        this.body = continuation;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the body it is being resumed with this continuation
        this.label |= Integer.MIN_VALUE;
        // Returning the body's result lets ContinuationImpl either finish or stay suspended.
        return this.body.invoke(null, this);
    }
}
