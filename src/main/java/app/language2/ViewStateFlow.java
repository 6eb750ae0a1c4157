/*
 * Flow that collects the wrapped ThemeFlow through a new FlowStepRouter, which gets the downstream
 * collector and a code chosen by kind. Each collect call creates its own router, so separate
 * collections share no router.
 */
package app.language2;

import app.flow.FlowStepRouter;
import app.theme5.ThemeFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewStateFlow implements Flow<Object> {

    public final ThemeFlow flow;
    public final int kind;

    public ViewStateFlow(ThemeFlow flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                // kind 0 selects code 17.
                FlowStepRouter flowStepRouter = new FlowStepRouter(collector, 17);
                Object collect = this.flow.collect(flowStepRouter, continuation);
                // The COROUTINE_SUSPENDED marker is passed back unchanged. Any other result from
                // collect is replaced by Unit.
                if (collect != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            // Any kind other than 0, such as 1 or 5, selects code 20.
            default: {
                FlowStepRouter flowStepRouter = new FlowStepRouter(collector, 20);
                Object collect2 = this.flow.collect(flowStepRouter, continuation);
                if (collect2 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect2;
            }
        }
    }

}
