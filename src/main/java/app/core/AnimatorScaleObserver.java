/*
 * Routes content-change callbacks to a target chosen by an integer type fixed at construction.
 * Type 0 sends a unit value into a channel, type 1 hands a runnable to a shared executor, type 2
 * sets a PowerManager's isDirty flag, type 3 sets a flag on its target and type 4 works on the
 * target's fields under its locks. The type also decides which onChange overload does the work,
 * and any type without a branch falls back to ContentObserver's own behaviour.
 */
package app.core;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.android.inputmethod.latin.ContentChangeRunnable;
import com.android.inputmethod.latin.PowerManager;
import com.android.inputmethod.latin.utils.ExecutorUtils;
import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.E1;

import java.util.Iterator;

public final class AnimatorScaleObserver extends ContentObserver {
    /**
     * Selects the branch in both onChange overloads; target must be of the class that branch casts
     * to, or the callback throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public AnimatorScaleObserver(Object obj, int i) {
        // With a null handler the system calls onChange directly on its binder thread instead of
        // posting it.
        super(null);
        this.type = i;
        this.target = obj;
    }

    public AnimatorScaleObserver(yc.d_2 channel, Handler handler) {
        // ViewHelpers passes a handler derived from the main looper, so this observer's callbacks
        // are posted there.
        super(handler);
        this.type = 0;
        this.target = channel;
    }

    @Override
    public void onChange(boolean z, Uri uri) {
        switch (this.type) {
            case 0:
                Ta.q_2 unit = Ta.q_2.a;
                ((yc.d_2) this.target).i(unit);
                break;
            case 2:
                PowerManager powerManager = (PowerManager) this.target;
                powerManager.isDirty = true;
                break;
            default:
                // ContentObserver's base version calls onChange(boolean), so types 1, 3 and 4
                // still reach their branch below when the system delivers the Uri form.
                super.onChange(z, uri);
                break;
        }
    }

    @Override
    public void onChange(boolean z) {
        switch (this.type) {
            case 1:
                ContentChangeRunnable task = (ContentChangeRunnable) this.target;
                // The task runs on the shared executor, not on the callback's thread.
                ExecutorUtils.getExecutor().execute(task);
                break;
            case 2:
                // Forwards with a null Uri so type 2 does the same work whichever overload is
                // called.
                onChange(z, null);
                break;
            case 3:
                ((C1_2) this.target).a.set(true);
                break;
            case 4:
                E1 e1 = (E1) this.target;
                // h is cleared and d is run while the lock on g is held.
                synchronized (e1.g) {
                    e1.h = null;
                    e1.d.run();
                }
                synchronized (e1) {
                    Iterator it = e1.i.iterator();
                    if (it.hasNext()) {
                        if (it.next() != null) {
                            throw new ClassCastException();
                        }
                        throw null;
                    }
                }
                break;
            default:
                super.onChange(z);
                break;
        }
    }
}
