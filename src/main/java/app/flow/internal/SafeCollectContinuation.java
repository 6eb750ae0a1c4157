/*
 * Frame for UpdateCustomThemeContinuation.update. It has no body field, so on resume it calls that
 * static method with null and this frame, which restores state and collector from here after
 * storing the result and flagging the label.
 */
package app.flow.internal;

import app.core.StateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import theme.ThemeRepository;

public final class SafeCollectContinuation extends ContinuationImpl {
    /**
     * StateCollector kept across the suspension point.
     */
    public StateCollector state;
    /**
     * ThemeRepository kept across the suspension point.
     */
    public ThemeRepository collector;
    public Object result;
    public int label;

    public SafeCollectContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the body it is being resumed with this continuation
        this.label |= Integer.MIN_VALUE;
        return UpdateCustomThemeContinuation.update(null, this);
    }
}
