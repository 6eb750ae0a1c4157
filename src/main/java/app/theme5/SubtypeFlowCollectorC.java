/*
 * Coroutine step that builds a new flow from an AdditionalSubtypeLoader bound to the subtype
 * repository each time u gets a Boolean. The value is unboxed and then ignored, so true and false
 * act alike. a makes a fresh instance for each call.
 */
package app.theme5;

public final class SubtypeFlowCollectorC extends Za.i implements fb.n_2 {
    public final SubtypeRepository this$0;

    public SubtypeFlowCollectorC(SubtypeRepository subtypeRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = subtypeRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new SubtypeFlowCollectorC(this.this$0, continuation);
    }

    @Override
    public final Object p(Object obj) {
        E2.v_2.U(obj);
        AdditionalSubtypeLoader loader = new AdditionalSubtypeLoader(this.this$0, null);
        return kotlinx.coroutines.flow.FlowKt.flow(loader);
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        // Only unboxed; a null value throws NullPointerException here.
        value.booleanValue();
        return ((SubtypeFlowCollectorC) a((kotlin.coroutines.Continuation) obj2, value)).p(kotlin.Unit.INSTANCE);
    }
}
