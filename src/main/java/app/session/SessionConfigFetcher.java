/*
 * Suspend lambda that logs a failed remote config fetch: invoke binds the incoming string to a
 * fresh instance, runs its body once and returns Unit.
 */
package app.session;

import android.util.Log;

public final class SessionConfigFetcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;

    public SessionConfigFetcher(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        // A new instance per call keeps each call's string apart; 2 is the lambda's arity.
        SessionConfigFetcher fetcher = new SessionConfigFetcher(2, continuation);
        fetcher.value = obj;
        return fetcher;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a String, or this cast throws ClassCastException.
        String str = (String) obj;
        SessionConfigFetcher fetcher = (SessionConfigFetcher) a((kotlin.coroutines.Continuation) continuation, str);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        fetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here, before any logging.
        kotlin.ResultKt.throwOnFailure(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.value);
        return kotlin.Unit.INSTANCE;
    }
}
