/*
 * Holds the suspended state of a call to updateCustomTheme. On resume, invokeSuspend saves the
 * result, sets the top bit of flags and calls updateCustomTheme again with 0 and this object.
 */
package app.theme5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeFileContinuation extends ContinuationImpl {
    public Object result;
    public ThemeRepositoryImpl repository;
    public final ThemeRepositoryImpl owner;
    public int state;
    public int flags;

    public ThemeFileContinuation(ThemeRepositoryImpl themeRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = themeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.updateCustomTheme(0, this);
    }
}
