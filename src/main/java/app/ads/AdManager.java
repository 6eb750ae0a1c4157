package app.ads;

import R6.E0_2;

import android.content.Context;

import androidx.lifecycle.z_2;

import java.util.concurrent.atomic.AtomicBoolean;

import Ac.s_2;
import consent.ConsentManager;
import flow.collect.ScopedFlow;
import openad.OpenAdManager;
import app.flow.internal.G_2;
import app.flow.internal.M_2;
import app.flow.internal.T_2;
import app.flow.internal.W_2;
import app.flow.internal.g0_2;

public final class AdManager {
    public final Context context;
    public final InterstitialAdLoader interstitialRepo;
    public final AdManager2 rewardRepo;
    public final ConsentManager consentManager;
    public final AdConfigRepository settingsRepo;
    public final OpenAdManager openAdManager;
    public final AtomicBoolean started;
    public final g0_2 readyState;
    public final g0_2 readyStateView;

    public AdManager(Context context, InterstitialAdLoader interstitialAdRepository, AdManager2 rewardAdRepository, ConsentManager appConsentManager, AdConfigRepository adSettingRepository, OpenAdManager openAdManager) {
        gb.j.e(context, "context");
        gb.j.e(interstitialAdRepository, "interstitialAdRepository");
        gb.j.e(rewardAdRepository, "rewardAdRepository");
        gb.j.e(appConsentManager, "appConsentManager");
        gb.j.e(adSettingRepository, "adSettingRepository");
        gb.j.e(openAdManager, "openAdManager");
        this.context = context;
        this.interstitialRepo = interstitialAdRepository;
        this.rewardRepo = rewardAdRepository;
        this.consentManager = appConsentManager;
        this.settingsRepo = adSettingRepository;
        this.openAdManager = openAdManager;
        this.started = new AtomicBoolean(false);
        g0_2 ref = T_2.c(Boolean.FALSE);
        this.readyState = ref;
        this.readyStateView = ref;
        ((Boolean) wc.y_2.v(Xa.j.b, new AltDataFetchCoroutine(adSettingRepository, null))).booleanValue();
    }

    public final void start(z_2 owner) {
        if (this.started.getAndSet(true)) {
            return;
        }
        E0_2 adsSdk = E0_2.e();
        Context context = this.context;
        adsSdk.f(context, null);
        AdManager2 adManager2 = this.rewardRepo;
        adManager2.getClass();
        adManager2.lifecycleOwner = owner;
        M_2 sharedRequests = T_2.u(adManager2.adRequests, owner, W_2.a(3, 0L), 0);
        FlowLauncher launcher = new FlowLauncher(sharedRequests, 0);
        s_2 collected = com.facebook.imagepipeline.nativecode.c_2.n(new FlowCollectLambda(adManager2, null), launcher);
        FlowLauncher launcher2 = new FlowLauncher(sharedRequests, 1);
        s_2 reloaded = com.facebook.imagepipeline.nativecode.c_2.n(new ReloadLambda(adManager2, null), launcher2);
        FlowLauncher launcher3 = new FlowLauncher(sharedRequests, 2);
        s_2 combined = T_2.t(collected, reloaded, new DelegatingFlow(launcher3, 0));
        adManager2.flowState = T_2.v(new G_2(adManager2.state, new ScopedFlow(combined, new RewardActionCollector(adManager2, null), 3), new PipelineCoroutine(3, null, 0)), owner, W_2.a, adManager2.state);
        adManager2.adRequests.l(StickerPackMarkerSub.INSTANCE);
        this.interstitialRepo.updateQueryParts();
        this.openAdManager.initialize(context);
        Boolean bool = Boolean.TRUE;
        g0_2 ref = this.readyState;
        ref.getClass();
        ref.j(null, bool);
    }
}
