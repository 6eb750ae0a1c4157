package app.theme5;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dalriro.ime.domain.model.entity.ApkThemeEntity;

import java.util.Iterator;
import java.util.List;

/**
 * Suspend lambda that takes a list of ApkThemeEntity and sets each one's installed flag by asking
 * the PackageManager whether its package is known. invoke stores the list in a fresh instance
 * through a, then runs invokeSuspend at once and returns Unit. The loop never suspends, so the
 * whole list is checked in one pass on the calling thread.
 */
public final class ThemeInstallChecker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object themes;
    public final ThemeRepositoryImpl this$0;

    public ThemeInstallChecker(ThemeRepositoryImpl repositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = repositoryImpl;
    }

    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        ThemeInstallChecker checker = new ThemeInstallChecker(this.this$0, continuation);
        // The list passed in becomes the state that invokeSuspend walks.
        checker.themes = obj;
        return checker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Iterator it = ((List) this.themes).iterator();
        while (it.hasNext()) {
            ApkThemeEntity entity = (ApkThemeEntity) it.next();
            Context context = this.this$0.context;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entity, "theme");
            // a theme counts as installed when its package can be resolved
            boolean installed = false;
            try {
                PackageManager pm = context.getPackageManager();
                // An unknown package name throws NameNotFoundException, so the line below is
                // skipped and installed stays false; flags 0 asks for no extra details.
                pm.getPackageInfo(entity.packageName, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Written for every entity, so a theme removed since the last check goes back to
            // false; entities are changed in place.
            entity.installed = installed;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThemeInstallChecker checker = (ThemeInstallChecker) a((kotlin.coroutines.Continuation) obj2, (List) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is dropped; invoke returns Unit either way.
        checker.invokeSuspend(unit);
        return unit;
    }
}
