/*
 * Keeps the state ConfigFetcher.fetch needs between suspensions; resuming stores the incoming
 * value in result, flags label and calls fetch again with this same object.
 */
package app.session;

public final class ConfigFetchContinuation extends Za.c_2 {
    public Ec.a_2 configs;

    public Object data;

    public int label;

    public Object result;

    public final ConfigFetcher fetcher;

    public ConfigFetchContinuation(ConfigFetcher configFetcher, Za.c_2 continuationImpl) {
        super(continuationImpl);
        this.fetcher = configFetcher;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of label survive.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetch(this);
    }
}
