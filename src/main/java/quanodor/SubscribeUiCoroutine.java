/*
 * Handles each Result view state for SetQuanoDorActivity. It logs the state, then passes it to
 * BaseActivity.dispatchResult together with three QuanoDorHandler instances built with kinds 3, 4
 * and 5. a builds a copy carrying the state, u runs p on that copy, and p returns the same value u
 * returns.
 */
package quanodor;

import android.util.Log;

import app.base.BaseActivity;

import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity;

import uistate.Result;

public final class SubscribeUiCoroutine extends Za.i implements fb.n_2 {
    public Object viewState;
    public final SetQuanoDorActivity activity;

    public SubscribeUiCoroutine(SetQuanoDorActivity setQuanoDorActivity, Xa.d_2 continuation) {
        super(2, continuation);
        this.activity = setQuanoDorActivity;
    }

    @Override
    public final Xa.d_2 a(Xa.d_2 continuation, Object obj) {
        SubscribeUiCoroutine subscribeUiCoroutine = new SubscribeUiCoroutine(this.activity, continuation);
        subscribeUiCoroutine.viewState = obj;
        return subscribeUiCoroutine;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        SubscribeUiCoroutine subscribeUiCoroutine = (SubscribeUiCoroutine) a((Xa.d_2) obj2, (Result) obj);
        Ta.q_2 unit = Ta.q_2.a;
        subscribeUiCoroutine.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        E2.v_2.U(obj);
        Result result = (Result) this.viewState;
        // Every received state, through its toString, goes to the debug log.
        Log.d("SetQuanoDorActivity", "subscribeUI: viewState=" + result);
        SetQuanoDorActivity setQuanoDorActivity = this.activity;
        // A new set of handlers is built for every state.
        BaseActivity.dispatchResult(setQuanoDorActivity, result, new QuanoDorHandler(setQuanoDorActivity, 3), new QuanoDorHandler(setQuanoDorActivity, 4), new QuanoDorHandler(setQuanoDorActivity, 5));
        return Ta.q_2.a;
    }
}
