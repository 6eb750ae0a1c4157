/*
 * Holds the suspended state of a call to downloadRemoteTheme. On resume, invokeSuspend saves the
 * result, sets the top bit of flags and calls downloadRemoteTheme again with null and this object,
 * which carries the saved theme.
 */
package app.theme5;

import com.brivitra.ime.data.model.entity.RemoteThemeEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteThemeContinuation extends ContinuationImpl {
    public Object result;
    public RemoteThemeEntity theme;
    public final ThemeRepositoryImpl owner;
    public int flags;

    public RemoteThemeContinuation(ThemeRepositoryImpl themeRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = themeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.downloadRemoteTheme(null, this);
    }
}
