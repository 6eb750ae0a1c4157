/*
 * Suspend function that takes an AdConfig and returns a copy with enableUmpSdk set to the value
 * captured at construction. create puts the incoming config into a fresh instance, and invoke runs
 * that instance at once. invokeSuspend goes through toBuilder and build, so the message passed in
 * is never changed and the caller gets a new one.
 */
package app.ads;

import app.keyboard.theme.ThemeUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AdConfigUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object config;
    public final boolean enableUmpSdk;

    public AdConfigUpdater(boolean enableUmpSdk, Continuation continuation) {
        super(2, continuation);
        this.enableUmpSdk = enableUmpSdk;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdConfigUpdater adConfigUpdater = new AdConfigUpdater(this.enableUmpSdk, continuation);
        adConfigUpdater.config = obj;
        return adConfigUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdConfigUpdater) create((AdConfig) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThemeUtils.throwIfFailure(obj);
        AdConfigBuilder builder = ((AdConfig) this.config).toBuilder();
        builder.setEnableUmpSdk(this.enableUmpSdk);
        return builder.build();
    }
}
