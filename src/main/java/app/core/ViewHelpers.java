/*
 * Gives each Context one cached flow of the global animator duration scale, and reads a view's
 * tagged state. The flow is built on the first request for a context: a ContentObserver on the
 * setting feeds a channel, AnimatorScaleTask and DelegatingFlow wrap it, and T_2.v combines the
 * result with a new scope, the W_2.a(3, 0L) argument and the current scale as the starting value.
 * Later requests return the same object.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import app.ads.DelegatingFlow;

import java.util.LinkedHashMap;

public abstract class ViewHelpers {

    /**
     * Keyed by Context; every access locks on the map itself, since LinkedHashMap is not
     * synchronized.
     */
    public static final LinkedHashMap contextCache = new LinkedHashMap();

    public static final zc.e0_2 getAnimatorScaleFlow(Context context) {
        zc.e0_2 flow;
        synchronized (contextCache) {
            Object obj = contextCache.get(context);
            // Only the first request for a context builds the observer and the flow; later ones
            // reuse the cached object.
            if (obj == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                yc.d_2 channel = com.bumptech.glide.d_2.a(-1, 0, 6);
                AnimatorScaleObserver animatorScaleObserver = new AnimatorScaleObserver(channel, a.a_2.i(Looper.getMainLooper()));
                AnimatorScaleTask task = new AnimatorScaleTask(contentResolver, uriFor, animatorScaleObserver, channel, context, null);
                DelegatingFlow delegatingFlow = new DelegatingFlow(task);
                wc.n0_2 job = wc.y_2.c();
                Dc.d_2 dispatcher = wc.F_2.a;
                // getFloat returns 1.0 when the setting is absent, and that value becomes the
                // flow's starting value.
                obj = app.flow.internal.T_2.v(delegatingFlow, new Bc.e_2(q7.a_2.I(job, Bc.n_2.a)), app.flow.internal.W_2.a(3, 0L), Float.valueOf(Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f)));
                contextCache.put(context, obj);
            }
            flow = (zc.e0_2) obj;
        }
        return flow;
    }

    public static final P.q_2 getViewStateTag(View view) {
        // Returns null when the tag is missing or holds another type, rather than throwing.
        Object tag = view.getTag(2131427495);
        if (tag instanceof P.q_2) {
            return (P.q_2) tag;
        }
        return null;
    }

}
