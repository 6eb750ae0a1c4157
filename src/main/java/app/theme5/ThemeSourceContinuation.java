/*
 * Holds the suspended state of a call to deleteTheme, including a theme entity, a LocalThemeId and
 * a repository. On resume, invokeSuspend saves the result, sets the top bit of flags and calls
 * deleteTheme again with null and this object.
 */
package app.theme5;

import app.theme2.LocalThemeId;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.theme.db.ThemeEntity;

public final class ThemeSourceContinuation extends ContinuationImpl {
    public Object result;
    public ThemeEntity source;
    public LocalThemeId localThemeId;
    public final ThemeRepositoryImpl owner;
    public ThemeRepositoryImpl repository;
    public int flags;

    public ThemeSourceContinuation(ThemeRepositoryImpl themeRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = themeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.deleteTheme(null, this);
    }
}
