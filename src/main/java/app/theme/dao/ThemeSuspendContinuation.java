/*
 * Coroutine continuation for a suspending theme operation: invokeSuspend stores the resumed value,
 * sets the sign bit of label, and re-enters CoroutineSupportKt.runSuspend with this object as the
 * continuation.
 */
package app.theme.dao;

import java.util.List;

import coroutine.Continuation2;
import continuation.ContinuationBase;
import async.CoroutineSupportKt;

public final class ThemeSuspendContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public CacheHolder repository;
    public List themes;

    public ThemeSuspendContinuation(Continuation2 d) {
        super(d);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineSupportKt.runSuspend(null, null, this);
    }
}
