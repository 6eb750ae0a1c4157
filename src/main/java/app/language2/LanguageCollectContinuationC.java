/*
 * Continuation that stores the resumed result and calls owner.route again with itself on each
 * resume.
 */
package app.language2;

import app.flow.FlowStepRouter;

public final class LanguageCollectContinuationC extends Za.c_2 {
    public Object result;
    public int label;
    public final FlowStepRouter owner;

    public LanguageCollectContinuationC(FlowStepRouter flow, Xa.d_2 completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits; for example, label 1 becomes -2147483647.
        label |= Integer.MIN_VALUE;
        return owner.route(null, this);
    }
}
