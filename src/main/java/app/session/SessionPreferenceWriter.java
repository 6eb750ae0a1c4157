/*
 * Applies one key change to a mutable preferences object and hands it to SessionStore.persist: a
 * non-null value is passed to the preferences together with its key, while a null value removes
 * the key.
 */
package app.session;

import E2.v_2;

import Ta.q_2;

public final class SessionPreferenceWriter extends Za.i implements fb.n_2 {
    public Object preferences;
    public final Object value;
    public final H1.e_2 key;
    public final SessionStore store;

    public SessionPreferenceWriter(Object obj, H1.e_2 key, SessionStore sessionStore, Xa.d_2 continuation) {
        super(2, continuation);
        this.value = obj;
        this.key = key;
        this.store = sessionStore;
    }

    @Override
    public final Xa.d_2 a(Xa.d_2 continuation, Object obj) {
        // Each run gets a fresh writer that carries over value, key and store and binds the
        // preferences object given here.
        SessionPreferenceWriter sessionPreferenceWriter = new SessionPreferenceWriter(value, key, store, continuation);
        sessionPreferenceWriter.preferences = obj;
        return sessionPreferenceWriter;
    }

    @Override
    public final Object p(Object obj) {
        v_2.U(obj);
        H1.b_2 mutablePreferences = (H1.b_2) this.preferences;
        Object obj2 = this.value;
        // Null is not stored as a value; it means delete, so the key is removed rather than mapped
        // to null.
        if (obj2 != null) {
            gb.j.e(this.key, "key");
            mutablePreferences.d(this.key, obj2);
        } else {
            gb.j.e(this.key, "key");
            mutablePreferences.b();
            mutablePreferences.a.remove(this.key);
        }
        // Persisting happens on both branches, after the change is applied.
        SessionStore.persist(this.store, mutablePreferences);
        return q_2.a;
    }

    @Override
    public final Object u(Object obj, Object continuation) {
        H1.b_2 mutablePreferences = (H1.b_2) obj;
        SessionPreferenceWriter sessionPreferenceWriter = (SessionPreferenceWriter) a((Xa.d_2) continuation, mutablePreferences);
        q_2 unit = q_2.a;
        sessionPreferenceWriter.p(unit);
        return unit;
    }
}
