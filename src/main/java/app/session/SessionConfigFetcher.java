package app.session;

import E2.v_2;

import Ta.q_2;

import android.util.Log;

/**
 * Handler for a failed config fetch. It takes the error message as its argument and only logs it.
 */
public final class SessionConfigFetcher extends Za.i implements fb.n_2 {
    public Object value;

    public SessionConfigFetcher(int i, Xa.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Xa.d_2 a(Xa.d_2 continuation, Object obj) {
        // Each call gets a fresh instance that holds its own argument, so no state carries over
        // between calls.
        SessionConfigFetcher fetcher = new SessionConfigFetcher(2, continuation);
        fetcher.value = obj;
        return fetcher;
    }

    @Override
    public final Object u(Object obj, Object continuation) {
        // The argument must be the message string; anything else throws ClassCastException.
        String str = (String) obj;
        SessionConfigFetcher fetcher = (SessionConfigFetcher) a((Xa.d_2) continuation, str);
        q_2 unit = q_2.a;
        fetcher.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        v_2.U(obj);
        // Logging is the only effect; the result is always unit.
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.value);
        return q_2.a;
    }
}
