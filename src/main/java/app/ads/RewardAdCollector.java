package app.ads;

import com.google.android.gms.internal.ads.yc_2;
import Ta.q_2;
import app.keyboard.theme.ThemeUtils;
import wc.g_2;
import wc.x_2;
import wc.y_2;

public final class RewardAdCollector extends Za.i implements fb.n_2 {
    public Object state;
    public final g_2 stateFlow;
    public final x_2 eventSink;

    public RewardAdCollector(g_2 stateFlow, x_2 eventSink, Xa.d_2 continuation) {
        super(2, continuation);
        this.stateFlow = stateFlow;
        this.eventSink = eventSink;
    }

    @Override
    public final Xa.d_2 a(Xa.d_2 continuation, Object obj) {
        RewardAdCollector rewardAdCollector = new RewardAdCollector(this.stateFlow, this.eventSink, continuation);
        rewardAdCollector.state = obj;
        return rewardAdCollector;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        RewardAdCollector rewardAdCollector = (RewardAdCollector) a((Xa.d_2) obj2, (RewardAdState) obj);
        q_2 unit = q_2.a;
        rewardAdCollector.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        ThemeUtils.throwIfFailure(obj);
        RewardAdState rewardAdState = (RewardAdState) this.state;
        if (!rewardAdState.isError && !rewardAdState.isLoading) {
            yc_2 rewardAd = rewardAdState.rewardAd;
            if (rewardAd == null) {
                return q_2.a;
            }
            this.stateFlow.h(rewardAd);
            y_2.e(this.eventSink, null);
            return q_2.a;
        }
        return q_2.a;
    }
}
