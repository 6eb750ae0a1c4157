/*
 * Resuming stores the incoming value in result, sets the sign bit of label and calls
 * SessionFetcher.fetch again with this object; owner is a second SessionFetcher field kept here.
 */
package app.session;

public final class SessionStateContinuation extends Za.c_2 {
    public SessionFetcher owner;
    public Object result;
    public int label;
    public final SessionFetcher fetcher;

    public SessionStateContinuation(SessionFetcher sessionFetcher, Za.c_2 continuationImpl) {
        super(continuationImpl);
        this.fetcher = sessionFetcher;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetch(this);
    }
}
