/*
 * Holds the reward-ad plumbing for one settings object and context: a request stream, a buffered
 * channel and a starting state. requestAd suspends its caller until a CollectRewardLambda,
 * launched in the given scope to collect flowState, resumes the shared cancellable continuation.
 * The launched job's life is tied to the caller's, so cancelling the waiter also stops the
 * collection.
 */
package app.ads;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import prefs.Converters;

public final class AdManager2 {
    public StateFlow<RewardAdState> flowState;
    public androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner;
    public final Converters settings;
    public final Context context;
    public final MutableSharedFlow<Object> adRequests;
    public final RewardAdState state;
    public final Channel<Object> adFlow;

    public AdManager2(Converters settings, Context context) {
        this.settings = settings;
        this.context = context;
        // No replay and 64 extra buffer slots; once 64 values are waiting on a slow subscriber,
        // emitters suspend instead of dropping, and with no subscribers emitted values are not
        // kept.
        this.adRequests = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
        this.state = new RewardAdState(null, false, false, -1, -1L);
        // Capacity 64 with SUSPEND, so send waits while 64 elements are unread.
        this.adFlow = ChannelKt.Channel(64, BufferOverflow.SUSPEND, null);
    }

    public static final Object requestAd(AdManager2 manager, StateFlow flowState, kotlinx.coroutines.CoroutineScope scope, Continuation continuation) {
        // Intercepting the caller's continuation makes the eventual resume run on the caller's
        // dispatcher; the launched lambda receives this same object to resume.
        final CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        Job job = BuildersKt.launch(
                scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new CollectRewardLambda(flowState, cancellableContinuationImpl));
        // The launched job is cancelled if the waiting caller is cancelled.
        cancellableContinuationImpl.invokeOnCancellation(cause -> {
            job.cancel(null);
            return Unit.INSTANCE;
        });
        // Yields the suspended marker until the lambda resumes, or the value at once if it already
        // resumed during launch.
        Object result = cancellableContinuationImpl.getResult();
        return result;
    }
}
