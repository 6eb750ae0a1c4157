/*
 * Reacts to lifecycle events from its owner. On create it launches an OnCreateTask in the given
 * scope, on stop it sets the store's q flag, and on destroy it calls the store's s. On start it
 * opens the clock's latch and resumes its waiters, then, if a stop was recorded, clears q and
 * resumes whatever t returns. In this class q is read and written only while the lock on the
 * store's b field is held; other events are ignored.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;

public final class LifecycleStateObserver implements androidx.lifecycle.C_2 {
    public final Bc.e_2 scope;
    public final PausableClock holder;
    public final P.s0_2 store;
    public final gb.w_2 ref;
    public final View view;

    public LifecycleStateObserver(Bc.e_2 scope, PausableClock holder, P.s0_2 store, gb.w_2 ref, View view) {
        this.scope = scope;
        this.holder = holder;
        this.store = store;
        this.ref = ref;
        this.view = view;
    }

    @Override
    public final void d(androidx.lifecycle.E_2 owner, androidx.lifecycle.v_2 event) {
        wc.f_2 jobPostStarted = null;
        switch (event) {
            case ON_CREATE:
                // The launch result is discarded, so the task runs in scope without this callback
                // waiting for it.
                wc.y_2.r(this.scope, null, 4, new OnCreateTask(this.ref, this.store, owner, this, this.view, null), 1);
                break;
            case ON_STOP:
                P.s0_2 recomposer = this.store;
                synchronized (recomposer.b) {
                    // Records the stop for the next ON_START, under the same lock that ON_START
                    // reads it under.
                    recomposer.q = true;
                }
                break;
            case ON_DESTROY:
                this.store.s();
                break;
            case ON_START:
                PausableClock clock = this.holder;
                // The clock is optional; with none, only the store is handled.
                if (clock != null) {
                    A5.b_2 latch = (A5.b_2) clock.latch;
                    synchronized (latch.c) {
                        boolean z = false;
                        // Java monitors are reentrant, so taking latch.c again on this thread does
                        // not block.
                        synchronized (latch.c) {
                            z = latch.b;
                        }
                        // If b is already true the latch is open and no one is resumed.
                        if (!z) {
                            // Swap the waiter lists, open the latch and resume everyone waiting on it.
                            ArrayList arrayList = (ArrayList) latch.d;
                            latch.d = (ArrayList) latch.f;
                            latch.f = arrayList;
                            latch.b = true;
                            int size = arrayList.size();
                            for (int i = 0; i < size; i++) {
                                ((Xa.d_2) arrayList.get(i)).h(Ta.q_2.a);
                            }
                            // Cleared after resuming so that, after the next swap, this list is
                            // empty and ready to collect new waiters.
                            arrayList.clear();
                        }
                    }
                }
                P.s0_2 recomposer2 = this.store;
                synchronized (recomposer2.b) {
                    // A start with no recorded stop leaves the store alone.
                    if (recomposer2.q) {
                        recomposer2.q = false;
                        jobPostStarted = recomposer2.t();
                    }
                }
                // Null means no stop was recorded or t gave nothing to resume; the resume happens
                // after b's lock has been released.
                if (jobPostStarted != null) {
                    ((wc.g_2) jobPostStarted).h(Ta.q_2.a);
                    break;
                }
                break;
        }
    }
}
