package app.ads;

import android.content.Context;
import app.dispatch.IndexedAction;
import app.flow.internal.EventStream;
import app.flow.internal.FlowFactory;
import app.flow.internal.ObservableState;
import app.keyboard.theme.ThemeUtils;
import prefs.Converters;

public final class AdManager2 {
    public ObservableState flowState;
    public androidx.lifecycle.z_2 lifecycleOwner;
    public final Converters settings;
    public final Context context;
    public final EventStream adRequests;
    public final RewardAdState state;
    public final channels.Channel adFlow;

    public AdManager2(Converters settings, Context context) {
        this.settings = settings;
        this.context = context;
        this.adRequests = FlowFactory.createSharedFlow(0, 64, 0, 5);
        // The starting state has no ad, both flags false, and -1 in the int and long fields.
        this.state = new RewardAdState(null, false, false, -1, -1L);
        this.adFlow = com.bumptech.glide.d_2.a(64, 0, 6);
    }

    /**
     * Suspends the caller until CollectRewardLambda, running in a job launched in scope, resumes
     * the cancellable continuation.
     */
    public static final Object requestAd(AdManager2 manager, ObservableState flowState, androidx.lifecycle.z_2 scope, coroutines.SuspendLambda continuation) {
        final jobs.CancellableContinuationImpl cancellableContinuationImpl = new jobs.CancellableContinuationImpl(1, ThemeUtils.intercepted(continuation));
        cancellableContinuationImpl.initCancellability();
        jobs.Job job = jobs.Builders.launch(
                scope,
                null,
                0,
                new CollectRewardLambda(flowState, cancellableContinuationImpl, null),
                3);
        // The launched job is handed to an IndexedAction that runs if the waiting caller is
        // cancelled.
        cancellableContinuationImpl.invokeOnCancellation(new IndexedAction(job, 18));
        // Returns COROUTINE_SUSPENDED unless the continuation was already resumed before this
        // point.
        Object result = cancellableContinuationImpl.getResult();
        return result;
    }
}
