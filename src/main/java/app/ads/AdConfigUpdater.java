package app.ads;

import Ta.q_2;
import app.keyboard.theme.ThemeUtils;

public final class AdConfigUpdater extends Za.i implements fb.n_2 {
    public Object config;
    public final boolean enableUmpSdk;

    public AdConfigUpdater(boolean enableUmpSdk, Xa.d_2 continuation) {
        super(2, continuation);
        this.enableUmpSdk = enableUmpSdk;
    }

    @Override
    public final Xa.d_2 a(Xa.d_2 continuation, Object obj) {
        AdConfigUpdater adConfigUpdater = new AdConfigUpdater(this.enableUmpSdk, continuation);
        adConfigUpdater.config = obj;
        return adConfigUpdater;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        return ((AdConfigUpdater) a((Xa.d_2) obj2, (AdConfig) obj)).p(q_2.a);
    }

    @Override
    public final Object p(Object obj) {
        ThemeUtils.throwIfFailure(obj);
        com.google.protobuf.t_2 builder = (AdConfigBuilder) ((AdConfig) this.config).p();
        builder.c();
        AdConfig.setEnableUmpSdk((AdConfig) builder.c, this.enableUmpSdk);
        return builder.a();
    }
}
