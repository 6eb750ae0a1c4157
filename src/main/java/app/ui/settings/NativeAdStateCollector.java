/*
 * Applies each ad-loading state observed for a settings fragment to the fragment's ad template
 * view. Loading and Success make it visible, Failure hides it, and Success also binds the ad with
 * fresh NativeAdStyles. Each emission goes through invoke, which builds a new instance through
 * create with the state in L$0 and runs invokeSuspend on it at once. The fragment's nativeAd field
 * is the shared state and holds the ad currently bound.
 */
package app.ui.settings;

import android.view.View;

import com.dalriro.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.altanix.keyboard.emoji.meme.ui.setting.fragment.SettingFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ads.NativeAdStyles;
import com.ym.mobile.common.helper.Result;
import ui.binding.SettingsBinding;

public final class NativeAdStateCollector extends SuspendLambda implements Function2<Result, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final SettingFragment $this_observeNativeAd;

    public NativeAdStateCollector(SettingFragment settingFragment, Continuation continuation) {
        super(2, continuation);
        this.$this_observeNativeAd = settingFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The fragment reference is copied into the new instance, and the emitted value is stored
        // in L$0, where invokeSuspend reads it.
        NativeAdStateCollector nativeAdStateCollector = new NativeAdStateCollector(this.$this_observeNativeAd, continuation);
        nativeAdStateCollector.L$0 = obj;
        return nativeAdStateCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Result result, Continuation<? super Unit> continuation) {
        NativeAdStateCollector nativeAdStateCollector = (NativeAdStateCollector) create(result, continuation);
        // The result of invokeSuspend is dropped and Unit is returned, because the body never
        // suspends.
        nativeAdStateCollector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // invoke always passes Unit, which is not a failed kotlin.Result, so this does not throw
        // on that path.
        kotlin.ResultKt.throwOnFailure($result);
        final Result state = (Result) this.L$0;
        if (state instanceof Result.Loading) {
            ((SettingsBinding) this.$this_observeNativeAd.getBinding()).adView.setVisibility(View.VISIBLE);
        } else if (state instanceof Result.Success) {
            ((SettingsBinding) this.$this_observeNativeAd.getBinding()).adView.setVisibility(View.VISIBLE);
            NativeAd nativeAd = (NativeAd) ((Result.Success) state).data;
            // The same instance arriving again is only bound again. A different instance replaces
            // the stored ad, and the previous ad is destroyed first.
            if (!Intrinsics.areEqual(this.$this_observeNativeAd.nativeAd, nativeAd)) {
                NativeAd nativeAd2 = this.$this_observeNativeAd.nativeAd;
                if (nativeAd2 != null) {
                    nativeAd2.destroy();
                }
                this.$this_observeNativeAd.nativeAd = nativeAd;
            }
            NativeAdStyles nativeAdStyles = new NativeAdStyles();
            TemplateView templateView = ((SettingsBinding) this.$this_observeNativeAd.getBinding()).adView;
            templateView.setStyles(nativeAdStyles);
            templateView.setNativeAd(this.$this_observeNativeAd.nativeAd);
        } else if (state instanceof Result.Failure) {
            ((SettingsBinding) this.$this_observeNativeAd.getBinding()).adView.setVisibility(View.GONE);
        } else if (!(state instanceof Result.Done)) {
            // Done leaves the view untouched. Any other state type throws.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
