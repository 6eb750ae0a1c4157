/*
 * Maps an integer count to a flow of sticker pages. invoke turns its first argument into an int,
 * builds a fresh instance through a, and runs invokeSuspend with Unit. invokeSuspend wraps a
 * StickerPageCoroutine for that count in a LambdaFlow and moves the flow onto the background
 * dispatcher with FlowOps.runOn.
 */
package app.theme5;

import builders.LambdaFlow;

import coroutine.DispatcherSet;

import flow.FlowOps;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import results.ResultChecks;

public final class ThemeCountCoroutine extends SuspendLambda implements Function2 {
    public int count;
    public final StickerRepository repository;

    public ThemeCountCoroutine(StickerRepository stickerRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = stickerRepository;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        ThemeCountCoroutine themeCountCoroutine = new ThemeCountCoroutine(this.repository, continuation);
        // The argument must be a Number; any fractional part is dropped by intValue, so 3.9 gives
        // a count of 3.
        themeCountCoroutine.count = ((Number) obj).intValue();
        return themeCountCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        int count = this.count;
        StickerRepository repository = this.repository;
        StickerPageCoroutine pageCoroutine = new StickerPageCoroutine(repository, count, null);
        // Returns the flow object itself, not its items; the page coroutine runs only when the
        // flow is collected, on DispatcherSet.background.
        return FlowOps.runOn(new LambdaFlow(pageCoroutine), DispatcherSet.background);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThemeCountCoroutine) a((Continuation) obj2, ((Number) obj).intValue())).invokeSuspend(Unit.INSTANCE);
    }
}
