/*
 * Step function that receives a Result value for the fragment and branches on whether it is
 * Loading, Success or Failure. u builds a fresh instance through a, bound to the given completion
 * and holding the value, then runs that instance's body p once with q_2.a.
 */
package settings;

import E2.v_2;

import Ga.Failure;
import Ga.Loading;
import Ga.Result;
import Ga.Success;

import Ta.q_2;

import Za.i;

import com.altanix.keyboard.emoji.meme.ui.setting.customInputStyle.CustomInputStyleFragment;

import fb.n_2;

import java.util.List;

public final class CustomInputStyleCollectContinuation extends i implements n_2 {
    public Object value;
    public final CustomInputStyleFragment fragment;

    public CustomInputStyleCollectContinuation(CustomInputStyleFragment fragment, Xa.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Xa.d_2 a(Xa.d_2 completion, Object value) {
        // Each call builds a separate instance, so the value stored for one invocation never
        // reaches another.
        CustomInputStyleCollectContinuation continuation = new CustomInputStyleCollectContinuation(this.fragment, completion);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object p(Object obj) {
        v_2.U(obj);
        Result result = (Result) this.value;
        if (!(result instanceof Loading)) {
            if (result instanceof Success) {
                // Success data is cast to List, so any other payload type throws
                // ClassCastException here.
                List list = (List) ((Success) result).data;
                this.fragment.getClass();
            } else {
                boolean isFailure = result instanceof Failure;
            }
        }
        return q_2.a;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        CustomInputStyleCollectContinuation continuation = (CustomInputStyleCollectContinuation) a((Xa.d_2) obj2, (Result) obj);
        q_2 unit = q_2.a;
        continuation.p(unit);
        return unit;
    }
}
