/*
 * Runs as a two-argument suspend lambda that marks one theme entity as installed or not. invoke
 * builds a fresh instance through a, storing the entity, then runs invokeSuspend at once with
 * Unit. invokeSuspend asks the package manager for the entity's package name and writes the
 * outcome into the entity's installed field. A null entity is left alone.
 */
package app.theme5;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dalriro.ime.domain.model.entity.ApkThemeEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

public final class ApkInstallCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object entity;
    public final ThemeRepositoryImpl repository;

    public ApkInstallCheckCoroutine(ThemeRepositoryImpl themeRepositoryImpl, Continuation continuation) {
        super(2, continuation);
        this.repository = themeRepositoryImpl;
    }

    /**
     * Makes a new instance that shares this repository and keeps the argument as the entity to
     * check, so each call works on its own copy of the lambda state.
     */
    public final Continuation a(Continuation continuation, Object obj) {
        ApkInstallCheckCoroutine apkInstallCheckCoroutine = new ApkInstallCheckCoroutine(this.repository, continuation);
        apkInstallCheckCoroutine.entity = obj;
        return apkInstallCheckCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ApkThemeEntity apkThemeEntity = (ApkThemeEntity) this.entity;
        if (apkThemeEntity != null) {
            Context context = this.repository.context;
            Intrinsics.checkNotNullParameter(context, "context");
            boolean isInstalled = false;
            try {
                // getPackageInfo throws NameNotFoundException when no package of that name is
                // installed, so the next line is skipped and isInstalled stays false.
                context.getPackageManager().getPackageInfo(apkThemeEntity.packageName, 0);
                isInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            apkThemeEntity.installed = isInstalled;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an ApkThemeEntity or null; any other type fails the cast
        // here.
        ApkInstallCheckCoroutine apkInstallCheckCoroutine = (ApkInstallCheckCoroutine) a((Continuation) obj2, (ApkThemeEntity) obj);
        Unit unit = Unit.INSTANCE;
        apkInstallCheckCoroutine.invokeSuspend(unit);
        return unit;
    }
}
