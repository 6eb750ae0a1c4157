/*
 * Holds the suspended state of a call to FlowStepRouter.route. On resume, invokeSuspend saves the
 * result, sets the top bit of flags and calls route again with null and this object.
 */
package app.theme5;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.FlowStepRouter;

public final class ThemeCatalogContinuation extends ContinuationImpl {
    public Object result;
    public final FlowStepRouter router;
    public int flags;

    public ThemeCatalogContinuation(FlowStepRouter flowStepRouter, Continuation continuation) {
        super(continuation);
        this.router = flowStepRouter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.router.route(null, this);
    }
}
