/*
 * Continuation object for AdLoader.loadAds. p records the value it receives in result and marks
 * suspendFlags. It then calls the captured loader's loadAds again with null, 0 and this object.
 */
package app.ads;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import gb.w_2;

public final class LoadAdsContinuation extends Za.c_2 {
    public Context context;
    public int count;
    public long startTime;
    public Object result;
    public final AdLoader loader;
    public int index;
    public Iterator iterator;
    public w_2 interstitialRepo;
    public List items;
    public w_2 repo;
    public int suspendFlags;

    public LoadAdsContinuation(AdLoader adLoader, Za.c_2 continuation) {
        super(continuation);
        this.loader = adLoader;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is the sign bit alone. OR-ing it in sets that bit and keeps the lower
        // bits of suspendFlags as they were.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.loader.loadAds(null, 0L, this);
    }
}
