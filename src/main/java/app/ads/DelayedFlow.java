/*
 * Wraps an upstream flow and, on each collection, routes its values through a new FlowStepRouter
 * whose mode is picked by index and which forwards to the given collector. The collect result is
 * reduced to Unit unless the upstream suspended.
 */
package app.ads;

import app.flow.FlowStepRouter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelayedFlow implements Flow {
    /**
     * Chooses the router mode: 0, 1 and 2 map to modes 3, 4 and 5; any other value, such as 7 or
     * -1, maps to 22.
     */
    public final int index;
    public final Flow upstream;

    public DelayedFlow(Flow source, int index) {
        this.index = index;
        this.upstream = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (index) {
            case 0:
                FlowStepRouter flowStepRouter = new FlowStepRouter(collector, 3);
                Object collect = upstream.collect(flowStepRouter, continuation);
                // Passing COROUTINE_SUSPENDED through lets the caller suspend; any other
                // completion value is replaced by Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                FlowStepRouter flowStepRouter2 = new FlowStepRouter(collector, 4);
                Object collect2 = upstream.collect(flowStepRouter2, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                FlowStepRouter flowStepRouter3 = new FlowStepRouter(collector, 5);
                Object collect3 = upstream.collect(flowStepRouter3, continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            default:
                FlowStepRouter flowStepRouter4 = new FlowStepRouter(collector, 22);
                Object collect4 = upstream.collect(flowStepRouter4, continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
        }
    }
}
