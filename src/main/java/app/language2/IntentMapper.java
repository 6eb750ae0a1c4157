package app.language2;

import E2.v_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The step between the language screen's intent channel and its view model (kind 2): each value
 * sent is handed on as the view model's LanguageEvent.
 */
public final class IntentMapper extends Za.i implements fb.n_2 {
    public final int kind;
    public Object value;

    public IntentMapper(int kind, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        IntentMapper intentMapper = new IntentMapper(this.kind, continuation);
        intentMapper.value = obj;
        return intentMapper;
    }

    @Override
    public final Object p(Object obj) {
        v_2.U(obj);
        // A value that is no LanguageEvent fails here, before it reaches the view model.
        return (LanguageEvent) this.value;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        return ((IntentMapper) a((Continuation) obj2, obj)).p(Unit.INSTANCE);
    }
}
