package app.language2;

import app.flow.FlowStepRouter;
import app.theme5.ThemeFlow;

public final class ViewStateFlow implements zc.g_2 {

    public final ThemeFlow flow;
    public final int kind;

    public ViewStateFlow(ThemeFlow flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public final Object a(zc.h_2 collector, Xa.d_2 continuation) {
        // Kind 0 builds its router with 17, and any other kind uses 20.
        switch (kind) {
            case 0: {
                FlowStepRouter flowStepRouter = new FlowStepRouter(collector, 17);
                Object collect = this.flow.a(flowStepRouter, continuation);
                // The COROUTINE_SUSPENDED marker is passed back unchanged. Any other result from
                // collect is replaced by Ta.q_2.a.
                if (collect != Ya.a_2.COROUTINE_SUSPENDED) {
                    return Ta.q_2.a;
                }
                return collect;
            }
            default: {
                FlowStepRouter flowStepRouter = new FlowStepRouter(collector, 20);
                Object collect2 = this.flow.a(flowStepRouter, continuation);
                if (collect2 != Ya.a_2.COROUTINE_SUSPENDED) {
                    return Ta.q_2.a;
                }
                return collect2;
            }
        }
    }

}
