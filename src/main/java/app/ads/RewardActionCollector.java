package app.ads;

import Ta.q_2;
import app.keyboard.theme.ThemeUtils;

public final class RewardActionCollector extends Za.i implements fb.n_2 {
    public Object action;
    public final AdManager2 rewardRepo;

    public RewardActionCollector(AdManager2 adManager2, Xa.d_2 continuation) {
        super(2, continuation);
        this.rewardRepo = adManager2;
    }

    @Override
    public final Xa.d_2 a(Xa.d_2 continuation, Object obj) {
        RewardActionCollector rewardActionCollector = new RewardActionCollector(this.rewardRepo, continuation);
        rewardActionCollector.action = obj;
        return rewardActionCollector;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        RewardActionCollector rewardActionCollector = (RewardActionCollector) a((Xa.d_2) obj2, (Action) obj);
        q_2 unit = q_2.a;
        rewardActionCollector.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        ThemeUtils.throwIfFailure(obj);
        Action action = (Action) this.action;
        boolean isSuccess = action instanceof GetRewardSuccess;
        q_2 unit = q_2.a;
        RewardFinished finished = RewardFinished.INSTANCE;
        AdManager2 adManager2 = this.rewardRepo;
        if (isSuccess) {
            adManager2.adFlow.i(new ShowReward(((GetRewardSuccess) action).reward));
            adManager2.adFlow.i(finished);
            return unit;
        }
        if (action instanceof GetRewardFailed) {
            adManager2.adFlow.i(RewardFailed.INSTANCE);
            adManager2.adFlow.i(finished);
            return unit;
        }
        if (action instanceof GetRewardLoading) {
            adManager2.adFlow.i(RewardLoading.INSTANCE);
        }
        return unit;
    }
}
