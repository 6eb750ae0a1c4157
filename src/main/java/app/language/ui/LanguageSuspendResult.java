/*
 * Continuation object for flow step n: on resume it saves the result, sets the top bit of label
 * and calls n again, passing itself.
 */
package app.language.ui;

import app.flow.FlowStepRouter;

public final class LanguageSuspendResult extends Za.c_2 {
    public final FlowStepRouter flow;
    public int label;
    public Object result;

    public LanguageSuspendResult(FlowStepRouter flowStepRouter, Xa.d_2 continuation) {
        super(continuation);
        this.flow = flowStepRouter;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.n(null, this);
    }
}
