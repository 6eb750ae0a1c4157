/*
 * Runs as a two-argument suspend lambda that refreshes the download state of every remote theme in
 * a list. invoke casts the first argument to List, makes a fresh instance holding it through a,
 * and runs invokeSuspend with Unit. invokeSuspend walks the list and sets each entity's
 * downloadState from ThemeStatus.resolveDownloadState.
 */
package app.theme5;

import com.brivitra.ime.data.model.entity.RemoteThemeEntity;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import theme.ThemeStatus;

public final class RemoteThemeListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object themes;
    public final ThemeRepositoryImpl repository;

    public RemoteThemeListCoroutine(ThemeRepositoryImpl themeRepositoryImpl, Continuation continuation) {
        super(2, continuation);
        this.repository = themeRepositoryImpl;
    }

    public final Continuation a(Continuation continuation, Object obj) {
        RemoteThemeListCoroutine remoteThemeListCoroutine = new RemoteThemeListCoroutine(this.repository, continuation);
        remoteThemeListCoroutine.themes = obj;
        return remoteThemeListCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // themes must be a non-null List; an empty list does nothing and the method returns Unit
        // at once.
        Iterator it = ((List) this.themes).iterator();
        while (it.hasNext()) {
            // Every element must be a RemoteThemeEntity; a null element fails when its field is
            // written.
            RemoteThemeEntity remoteThemeEntity = (RemoteThemeEntity) it.next();
            // Entities are changed in place, in list order; the list itself is not altered.
            remoteThemeEntity.downloadState = ThemeStatus.resolveDownloadState(this.repository.context, remoteThemeEntity);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoteThemeListCoroutine remoteThemeListCoroutine = (RemoteThemeListCoroutine) a((Continuation) obj2, (List) obj);
        Unit unit = Unit.INSTANCE;
        remoteThemeListCoroutine.invokeSuspend(unit);
        return unit;
    }
}
