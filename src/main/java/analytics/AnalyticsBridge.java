/*
 * Forwards analytics events to a measurement client after filtering them, and keeps at most one
 * callback listener per origin. logEvent drops events whose origin is in y8.a_2.c or that fail
 * either y8.a_2 check, and hands the rest to L_2.l. registerListener builds a listener for the
 * origin, registers it through measurement.x and records it in a concurrent map keyed by origin.
 */
package analytics;

import C2.k_2;

import android.os.Bundle;

import com.facebook.imagepipeline.producers.Q_2;
import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.internal.measurement.g0_2;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import l7.y_2;

public final class AnalyticsBridge implements AnalyticsListener {
    public final k_2 measurement;
    /**
     * Maps each origin string to the listener built for it. A present, non-null entry blocks
     * further registrations for that origin.
     */
    public final ConcurrentHashMap listeners;
    public static volatile AnalyticsBridge instance;

    public AnalyticsBridge(k_2 measurement) {
        y_2.i(measurement);
        this.measurement = measurement;
        this.listeners = new ConcurrentHashMap();
    }

    public final void logEvent(String origin, String name, Bundle params) {
        if (y8.a_2.c.contains(origin)) {
            return;
        }
        if (!y8.a_2.a(params, name)) {
            return;
        }
        if (!y8.a_2.b(origin, name, params)) {
            return;
        }
        // Only this origin and name pair is tagged, and the tag goes into the caller's own Bundle
        // before forwarding.
        if ("clx".equals(origin) && "_ae".equals(name)) {
            params.putLong("_r", 1L);
        }
        g0_2 client = (g0_2) this.measurement.c;
        // getClass() throws NullPointerException here if measurement.c is null, so nothing is
        // logged in that case.
        client.getClass();
        L_2.l(client, origin, name, params, true);
    }

    public final q0.b_2 registerListener(String origin, M2.c_2 callback) {
        Object listener;
        if (y8.a_2.c.contains(origin)) {
            return null;
        }
        boolean isEmpty = origin.isEmpty();
        ConcurrentHashMap listeners = this.listeners;
        // Only one listener may be registered per non-empty origin.
        if (!isEmpty && listeners.containsKey(origin) && listeners.get(origin) != null) {
            return null;
        }
        q0.b_2 handle = null;
        if ("fiam".equals(origin)) {
            y8.c_2 fiamListener = new y8.c_2();
            fiamListener.c = callback;
            this.measurement.x(new y8.b_2(fiamListener, 0));
            fiamListener.b = new HashSet();
            listener = fiamListener;
        } else if ("clx".equals(origin)) {
            Q_2 clxListener = new Q_2();
            clxListener.b = callback;
            this.measurement.x(new y8.b_2(clxListener, 1));
            listener = clxListener;
        } else {
            // Empty and unrecognised origins end here, so nothing is stored in the map and null is
            // returned.
            listener = null;
        }
        if (listener != null) {
            listeners.put(origin, listener);
            handle = new q0.b_2();
        }
        return handle;
    }
}
