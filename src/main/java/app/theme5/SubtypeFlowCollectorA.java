/*
 * Coroutine step that builds a new flow from an InputMethodSubtypesCoroutine bound to the subtype
 * repository each time u gets a Boolean. The value is unboxed and then ignored, so true and false
 * give the same result. a makes a fresh instance for each call, so no state carries over between
 * calls.
 */
package app.theme5;

public final class SubtypeFlowCollectorA extends Za.i implements fb.n_2 {
    public final SubtypeRepository this$0;

    public SubtypeFlowCollectorA(SubtypeRepository subtypeRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = subtypeRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new SubtypeFlowCollectorA(this.this$0, continuation);
    }

    @Override
    public final Object p(Object obj) {
        E2.v_2.U(obj);
        InputMethodSubtypesCoroutine subtypesCoroutine = new InputMethodSubtypesCoroutine(this.this$0, null);
        return kotlinx.coroutines.flow.FlowKt.flow(subtypesCoroutine);
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        // Only unboxed; a null value throws NullPointerException here.
        value.booleanValue();
        return ((SubtypeFlowCollectorA) a((kotlin.coroutines.Continuation) obj2, value)).p(kotlin.Unit.INSTANCE);
    }
}
