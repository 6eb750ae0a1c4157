/*
 * A two-argument coroutine-style function that ignores its Boolean input. It returns a ScopedFlow
 * that combines an idle-state emitter with a DelegatingFlow over ad preloading for the fragment's
 * context. invoke always makes a fresh copy through a and runs that copy's body p, so each call
 * starts from clean state.
 */
package app.sticker2;

import android.content.Context;

import app.ads.AdLoader;
import app.ads.DelegatingFlow;
import app.ads.EmitIdleStateLambda;
import app.ads.PreloadAdsLambda;
import app.keyboard.theme.ThemeUtils;

import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerFragment;

import flow.collect.ScopedFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StickerFlowProvider extends Za.i implements Function2<Object, Object, Object> {
    public final StickerFragment fragment;

    public StickerFlowProvider(StickerFragment stickerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = stickerFragment;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new StickerFlowProvider(this.fragment, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ThemeUtils.throwIfFailure(obj);
        AdLoader adLoader = AdLoader.INSTANCE;
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // body runs.
        Context context = this.fragment.requireContext();
        PreloadAdsLambda preloadAds = new PreloadAdsLambda(context, 0L, null);
        DelegatingFlow delegatingFlow = new DelegatingFlow(preloadAds);
        EmitIdleStateLambda emitIdleState = new EmitIdleStateLambda(2, null);
        return new ScopedFlow((Function2) emitIdleState, delegatingFlow);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean flag = (Boolean) value;
        // The unboxed value is discarded. A null value throws NullPointerException here, and a
        // non-Boolean value already fails on the cast above.
        flag.booleanValue();
        return ((StickerFlowProvider) a((Continuation) continuation, flag)).p(Unit.INSTANCE);
    }
}
