/*
 * Watches reward states and hands the first usable ad to a waiting caller. A state counts when it
 * is neither loading nor in error and holds a non-null ad. That ad resumes the stateFlow
 * continuation, and the eventSink scope is cancelled right away. Every other state is skipped.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardedAd;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class RewardAdCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;
    public final CancellableContinuation stateFlow;
    public final CoroutineScope eventSink;

    public RewardAdCollector(CancellableContinuation stateFlow, CoroutineScope eventSink, Continuation continuation) {
        super(2, continuation);
        this.stateFlow = stateFlow;
        this.eventSink = eventSink;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RewardAdCollector rewardAdCollector = new RewardAdCollector(this.stateFlow, this.eventSink, continuation);
        rewardAdCollector.state = obj;
        return rewardAdCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RewardAdCollector rewardAdCollector = (RewardAdCollector) create((RewardAdState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        rewardAdCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        RewardAdState rewardAdState = (RewardAdState) this.state;
        // Example: isLoading true skips the state even when an ad is present. A finished state
        // with a null ad also returns without resuming.
        if (!rewardAdState.isError && !rewardAdState.isLoading) {
            RewardedAd rewardAd = rewardAdState.rewardAd;
            if (rewardAd == null) {
                return Unit.INSTANCE;
            }
            // Resuming delivers the ad as a successful result. Cancelling eventSink with a null
            // cause follows at once, because resuming the same continuation a second time would
            // throw.
            this.stateFlow.resumeWith(rewardAd);
            CoroutineScopeKt.cancel(this.eventSink, null);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
