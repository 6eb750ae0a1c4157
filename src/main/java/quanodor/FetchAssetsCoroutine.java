/*
 * Either starts theme loading on the activity's view model, or registers the activity's fetch
 * listener and requests "themeassets" from the remote theme repository. The choice depends on
 * whether the repository's chained b() lookup is null. a builds a new instance for a given
 * continuation, u builds one through a and runs p on it, and p does the work and returns the same
 * value u returns.
 */
package quanodor;

import android.util.Log;

import androidx.lifecycle.h0_2;

import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity;
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.QuanoDorVM;

import k8.z0_2;

import wc.x_2;
import wc.y_2;

public final class FetchAssetsCoroutine extends Za.i implements fb.n_2 {
    public final SetQuanoDorActivity activity;

    public FetchAssetsCoroutine(SetQuanoDorActivity setQuanoDorActivity, Xa.d_2 continuation) {
        super(2, continuation);
        this.activity = setQuanoDorActivity;
    }

    @Override
    public final Xa.d_2 a(Xa.d_2 continuation, Object obj) {
        return new FetchAssetsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        // The instance that runs p is the copy made by a, not this one, and u returns the fixed
        // value rather than p's result.
        FetchAssetsCoroutine fetchAssetsCoroutine = (FetchAssetsCoroutine) a((Xa.d_2) obj2, (x_2) obj);
        Ta.q_2 unit = Ta.q_2.a;
        fetchAssetsCoroutine.p(unit);
        return unit;
    }

    // Loads the theme when the assets are already there, otherwise starts fetching them.
    @Override
    public final Object p(Object obj) {
        E2.v_2.U(obj);
        SetQuanoDorActivity setQuanoDorActivity = this.activity;
        // The b() result is only checked against null; its value is not used.
        if (((z0_2) setQuanoDorActivity.getRemoteThemeRepository().a.b).b() != null) {
            QuanoDorVM themeViewModel = setQuanoDorActivity.getThemeViewModel();
            y_2.r(h0_2.k(themeViewModel), null, 0, new ThemeLoadAction(themeViewModel, null), 3);
        } else {
            // The listener is registered before the request is made, so it is in place for this
            // fetch.
            setQuanoDorActivity.getRemoteThemeRepository().c(setQuanoDorActivity.fetchListener);
            setQuanoDorActivity.getRemoteThemeRepository().a(f6.a_2.M("themeassets"));
            Log.i("debugAssets", "startFetch");
        }
        return Ta.q_2.a;
    }
}
