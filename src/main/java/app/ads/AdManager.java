/*
 * Starts the ad services once and publishes whether they are ready. The constructor stores its
 * collaborators and blocks until AltDataFetchCoroutine over the setting repository finishes.
 * loadAds initializes Mobile Ads and turns the reward repository's request stream into a reduced
 * RewardAdState flow. It then requests the first reward ad, updates the interstitial loader,
 * initializes open ads, and only then sets readyState to true. readyState and readyStateView are
 * the same flow object.
 */
package app.ads;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.ads.MobileAds;
import consent.ConsentManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;
import openads.OpenAdsManager;

public final class AdManager {
    public final Context context;
    public final InterstitialAdLoader interstitialRepo;
    public final AdManager2 rewardRepo;
    public final ConsentManager consentManager;
    public final AdConfigRepository config;
    public final OpenAdsManager openAdManager;
    public final AtomicBoolean started;
    public final MutableStateFlow readyState;
    public final MutableStateFlow readyStateView;

    public AdManager(Context context, InterstitialAdLoader interstitialAdRepository, AdManager2 rewardAdRepository, ConsentManager appConsentManager, AdConfigRepository adSettingRepository, OpenAdsManager openAdManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(interstitialAdRepository, "interstitialAdRepository");
        Intrinsics.checkNotNullParameter(rewardAdRepository, "rewardAdRepository");
        Intrinsics.checkNotNullParameter(appConsentManager, "appConsentManager");
        Intrinsics.checkNotNullParameter(adSettingRepository, "adSettingRepository");
        Intrinsics.checkNotNullParameter(openAdManager, "openAdManager");
        this.context = context;
        this.interstitialRepo = interstitialAdRepository;
        this.rewardRepo = rewardAdRepository;
        this.consentManager = appConsentManager;
        this.config = adSettingRepository;
        this.openAdManager = openAdManager;
        this.started = new AtomicBoolean(false);
        MutableStateFlow ref = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.readyState = ref;
        this.readyStateView = ref;
        // runBlocking holds the constructing thread until the coroutine completes, and its Boolean
        // result is unboxed and dropped. If the thread is interrupted, the interrupt flag is set
        // again and construction still finishes.
        try {
            ((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AltDataFetchCoroutine(adSettingRepository, null))).booleanValue();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public final void loadAds(LifecycleCoroutineScope owner) {
        // getAndSet lets only the first call through, even across threads. Every later call
        // returns here, so setup and the first request happen once per AdManager.
        if (this.started.getAndSet(true)) {
            return;
        }
        Context context = this.context;
        MobileAds.initialize(context);
        AdManager2 adManager2 = this.rewardRepo;
        adManager2.getClass();
        adManager2.lifecycleOwner = owner;
        // WhileSubscribed with no replay means the requests are collected only while the branches
        // below subscribe. A request emitted with no subscriber is not kept.
        SharedFlow sharedRequests = FlowKt.shareIn(adManager2.adRequests, owner, SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), 0);
        // Load requests; the served filterIsInstance/map/flow operators stand where the build had
        // inlined copies (FlowLauncher, DelegatingFlow, FlowStepRouter stages 6-8).
        Flow launcher = FlowKt.filterIsInstance(sharedRequests, Reflection.getOrCreateKotlinClass(StickerPackMarkerSub.class));
        // flatMapLatest cancels a load still running for an older StickerPackMarkerSub request
        // when a newer one arrives.
        Flow collected = FlowKt.flatMapLatest(launcher, new FlowCollectLambda(adManager2, null));
        // This branch's event filter was lost (it collected into a NoOpFlowCollector): nothing passes.
        Flow launcher2 = FlowKt.filter(sharedRequests, (request, continuation) -> Boolean.FALSE);
        Flow reloaded = FlowKt.flatMapLatest(launcher2, new ReloadLambda(adManager2, null));
        Flow launcher3 = FlowKt.filterIsInstance(sharedRequests, Reflection.getOrCreateKotlinClass(StickerPackMarker.class));
        Flow combined = FlowKt.merge(collected, reloaded, FlowKt.map(launcher3, (request, continuation) -> ClearAd.INSTANCE));
        // Each action first passes through RewardActionCollector, which sends reward events. scan
        // then folds the action into the state with Action.reduce, starting from adManager2.state.
        // Eagerly starts collecting in owner at once.
        adManager2.flowState = FlowKt.stateIn(FlowKt.scan(FlowKt.onEach(combined, new RewardActionCollector(adManager2, null)), adManager2.state, (state, action, continuation) -> ((Action) action).reduce((RewardAdState) state)), owner, SharingStarted.Companion.getEagerly(), adManager2.state);
        // The first load request is sent only after flowState is wired. tryEmit does not suspend
        // the caller.
        adManager2.adRequests.tryEmit(StickerPackMarkerSub.INSTANCE);
        this.interstitialRepo.updateQueryParts();
        this.openAdManager.initialize(context);
        Boolean bool = Boolean.TRUE;
        MutableStateFlow ref = this.readyState;
        ref.getClass();
        ref.setValue(bool);
    }
}
