/*
 * Runs as a suspend lambda over a FlowCollector that does nothing: invoke makes a fresh instance
 * and runs invokeSuspend, which only rethrows a failed result and returns Unit, so nothing is ever
 * emitted to the collector.
 */
package app.theme5;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class EmptyThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyThemeCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public final Continuation a(Continuation continuation, Object obj) {
        // The argument is dropped and the arity is fixed at 2, matching the two parameters that
        // invoke takes.
        return new EmptyThemeCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlowCollector collector = (FlowCollector) obj;
        EmptyThemeCoroutine emptyThemeCoroutine = (EmptyThemeCoroutine) a((Continuation) obj2, collector);
        Unit unit = Unit.INSTANCE;
        emptyThemeCoroutine.invokeSuspend(unit);
        return unit;
    }
}
