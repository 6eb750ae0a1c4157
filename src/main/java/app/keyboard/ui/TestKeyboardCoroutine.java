/*
 * Runs as a two-argument suspend lambda that passes a ResultState to the test keyboard activity's
 * result handling. invoke builds a fresh copy bound to the same activity, stores the state in that
 * copy's input, and runs invokeSuspend right away, with no suspension. invokeSuspend passes its
 * resume value to ThemeUtils.throwIfFailure and then gives the state to BaseActivity.handleResult
 * along with three callbacks.
 */
package app.keyboard.ui;

import app.base.BaseActivity;
import app.keyboard.theme.ThemeUtils;

import com.altanix.keyboard.emoji.meme.ui.testKeyboard.TestKeyboardActivity;

import coroutineimpl.SuspendLambda;

import coroutines.Continuation2;

import functions.Function2;

import lang.Unit;

import state.ResultState;

public final class TestKeyboardCoroutine extends SuspendLambda implements Function2 {
    public Object input;
    public final TestKeyboardActivity activity;

    public TestKeyboardCoroutine(TestKeyboardActivity activity, Continuation2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ResultState state = (ResultState) p1;
        // Each call works on its own copy, so two invocations never share the input field.
        TestKeyboardCoroutine coroutine = (TestKeyboardCoroutine) this.create((Continuation2) p2, state);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        TestKeyboardCoroutine coroutine = new TestKeyboardCoroutine(this.activity, completion);
        coroutine.input = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThemeUtils.throwIfFailure(obj);
        ResultState state = (ResultState) this.input;
        TestKeyboardActivity activity = this.activity;
        // The middle callback is IgnoreResultLambda, so any Failure routed to that slot is
        // dropped. The other two slots get TestKeyboardLambda objects with indexes 1 and 2.
        BaseActivity.handleResult(activity, state, new TestKeyboardLambda(activity, 1), IgnoreResultLambda.INSTANCE, new TestKeyboardLambda(activity, 2));
        return Unit.INSTANCE;
    }
}
