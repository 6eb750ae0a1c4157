/*
 * Collects a shared flow through a collector chosen by index: a FlowStepRouter in mode 6 or 7 that
 * forwards to the given collector, or a NoOpFlowCollector that ignores it.
 */
package app.ads;

import app.flow.FlowStepRouter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class FlowLauncher implements Flow {
    public final int index;
    public final SharedFlow upstream;

    public FlowLauncher(SharedFlow source, int index) {
        this.index = index;
        this.upstream = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (index) {
            case 0:
                FlowStepRouter flowStepRouter = new FlowStepRouter(collector, 6);
                this.upstream.collect(flowStepRouter, continuation);
                // The upstream result is discarded; collecting a SharedFlow never completes
                // normally, so the suspended marker is returned.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                // Index 1 never passes values on to the caller's collector.
                NoOpFlowCollector noOpFlowCollector = new NoOpFlowCollector();
                this.upstream.collect(noOpFlowCollector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                FlowStepRouter flowStepRouter2 = new FlowStepRouter(collector, 7);
                this.upstream.collect(flowStepRouter2, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
