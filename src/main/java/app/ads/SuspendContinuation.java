/*
 * Continuation for FlowStepRouter.route. p stores the value it receives and sets the sign bit of
 * label, then calls route again with null and this object.
 */
package app.ads;

import app.flow.FlowStepRouter;

public final class SuspendContinuation extends Za.c_2 {
    public int label;
    public Object result;
    public final FlowStepRouter source;

    public SuspendContinuation(FlowStepRouter flowStepRouter, Xa.d_2 continuation) {
        super(continuation);
        this.source = flowStepRouter;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.route(null, this);
    }
}
