/*
 * Runs as a two-argument suspend lambda that refreshes the download state of one remote theme.
 * invoke casts the first argument to RemoteThemeEntity, makes a fresh instance holding it through
 * a, and runs invokeSuspend with Unit. invokeSuspend asks ThemeStatus.resolveDownloadState for the
 * state, using the repository's context, and writes it back into the same entity. A null entity is
 * skipped.
 */
package app.theme5;

import com.brivitra.ime.data.model.entity.RemoteThemeEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import theme.ThemeStatus;

public final class RemoteThemeCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object entity;
    public final ThemeRepositoryImpl repository;

    public RemoteThemeCheckCoroutine(ThemeRepositoryImpl themeRepositoryImpl, Continuation continuation) {
        super(2, continuation);
        this.repository = themeRepositoryImpl;
    }

    /**
     * Each call gets its own instance that shares the repository but keeps its own entity.
     */
    public final Continuation a(Continuation continuation, Object obj) {
        RemoteThemeCheckCoroutine remoteThemeCheckCoroutine = new RemoteThemeCheckCoroutine(this.repository, continuation);
        remoteThemeCheckCoroutine.entity = obj;
        return remoteThemeCheckCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RemoteThemeEntity remoteThemeEntity = (RemoteThemeEntity) this.entity;
        if (remoteThemeEntity != null) {
            // The entity is changed in place; nothing is returned but Unit, so callers read the
            // new state from the object they passed in.
            remoteThemeEntity.downloadState = ThemeStatus.resolveDownloadState(this.repository.context, remoteThemeEntity);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoteThemeCheckCoroutine remoteThemeCheckCoroutine = (RemoteThemeCheckCoroutine) a((Continuation) obj2, (RemoteThemeEntity) obj);
        Unit unit = Unit.INSTANCE;
        remoteThemeCheckCoroutine.invokeSuspend(unit);
        return unit;
    }
}
