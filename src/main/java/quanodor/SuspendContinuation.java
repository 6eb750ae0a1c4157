package quanodor;

import app.flow.FlowStepRouter;

public final class SuspendContinuation extends Za.c_2 {
    public final FlowStepRouter owner;
    public int label;
    public Object result;

    public SuspendContinuation(FlowStepRouter flowStepRouter, Xa.d_2 continuation) {
        super(continuation);
        this.owner = flowStepRouter;
    }

    // Stores the result, marks the call as resumed and re-enters route.
    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so route sees this call as resumed; label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.route(null, this);
    }
}
