/*
 * Side step run on every action in the reward pipeline before the action is reduced. It turns
 * reward actions into events on the repository's adFlow channel. A success sends ShowReward with
 * the ad, then RewardFinished. A failure sends RewardFailed, then RewardFinished. Loading sends
 * only RewardLoading, and any other action sends nothing.
 */
package app.ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelsKt;

public final class RewardActionCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object action;
    public final AdManager2 rewardRepo;

    public RewardActionCollector(AdManager2 adManager2, Continuation continuation) {
        super(2, continuation);
        this.rewardRepo = adManager2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RewardActionCollector rewardActionCollector = new RewardActionCollector(this.rewardRepo, continuation);
        rewardActionCollector.action = obj;
        return rewardActionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RewardActionCollector rewardActionCollector = (RewardActionCollector) create((Action) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke discards what invokeSuspend returns and always answers Unit. invokeSuspend here
        // never suspends, so there is no result to pass on.
        rewardActionCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Action action = (Action) this.action;
        boolean isSuccess = action instanceof GetRewardSuccess;
        Unit unit = Unit.INSTANCE;
        RewardFinished finished = RewardFinished.INSTANCE;
        AdManager2 adManager2 = this.rewardRepo;
        if (isSuccess) {
            // trySendBlocking blocks the collecting thread until the channel takes the element or
            // is closed. ShowReward is therefore queued before RewardFinished.
            ChannelsKt.trySendBlocking(adManager2.adFlow, new ShowReward(((GetRewardSuccess) action).reward));
            ChannelsKt.trySendBlocking(adManager2.adFlow, finished);
            return unit;
        }
        if (action instanceof GetRewardFailed) {
            ChannelsKt.trySendBlocking(adManager2.adFlow, RewardFailed.INSTANCE);
            ChannelsKt.trySendBlocking(adManager2.adFlow, finished);
            return unit;
        }
        // AdAction and ClearAd actions fall through to Unit without sending anything.
        if (action instanceof GetRewardLoading) {
            ChannelsKt.trySendBlocking(adManager2.adFlow, RewardLoading.INSTANCE);
        }
        return unit;
    }
}
