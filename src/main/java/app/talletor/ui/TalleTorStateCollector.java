/*
 * Collector step built as a two-argument suspend lambda. create clones it around one emitted
 * value, invoke runs that clone at once, and invokeSuspend passes the stored result on to the
 * state handler.
 */
package app.talletor.ui;

import app.keyboard.theme.ThemeUtils;

import com.ym.mobile.common.helper.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.android.inputmethod.keyboard.talleTor.TalleTorKeyboardView;

/**
 * Coroutine step that applies each load result to the keyboard view through TalleTorStateHandler
 * kind 0: the view state, and on success the tabs and the pages.
 */
public final class TalleTorStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final TalleTorKeyboardView keyboardView;

    public TalleTorStateCollector(TalleTorKeyboardView talleTorKeyboardView, Continuation continuation) {
        super(2, continuation);
        this.keyboardView = talleTorKeyboardView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emission gets its own instance, so one emission's stored result is not overwritten
        // by the next while it is being handled.
        TalleTorStateCollector talleTorStateCollector = new TalleTorStateCollector(this.keyboardView, continuation);
        talleTorStateCollector.value = obj;
        return talleTorStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Result; any other emitted type fails this cast with a
        // ClassCastException before the handler runs.
        TalleTorStateCollector collector = (TalleTorStateCollector) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThemeUtils.throwIfFailure(obj);
        Result result = (Result) this.value;
        new TalleTorStateHandler(this.keyboardView, 0).invoke(result);
        return Unit.INSTANCE;
    }
}
