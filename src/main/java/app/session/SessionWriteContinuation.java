/*
 * Resuming stores the incoming value, sets the sign bit of label and re-enters SessionStore.write
 * with null for the first two arguments and this object as the third.
 */
package app.session;

public final class SessionWriteContinuation extends Za.c_2 {
    public int label;
    public Object value;
    public final SessionStore writer;

    public SessionWriteContinuation(SessionStore sessionStore, Za.c_2 continuationImpl) {
        super(continuationImpl);
        this.writer = sessionStore;
    }

    @Override
    public final Object p(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.writer.write(null, null, this);
    }
}
