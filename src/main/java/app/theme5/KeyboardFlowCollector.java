/*
 * Coroutine step that turns a keyboard type number into banner version work on the theme
 * repository. u unboxes the type, a copies it into a fresh instance, and p builds a
 * SyncBannerVersion for that repository and type, wrapped in an E4.n0_2.
 */
package app.theme5;

public final class KeyboardFlowCollector extends Za.i implements fb.n_2 {
    /**
     * Holds the keyboard type read from the incoming Number, not a resume state.
     */
    public int label;
    public final ThemeRepositoryImpl this$0;

    public KeyboardFlowCollector(ThemeRepositoryImpl repositoryImpl, Xa.d_2 continuation) {
        super(2, continuation);
        this.this$0 = repositoryImpl;
    }

    @Override
    public final Xa.d_2 a(Xa.d_2 continuation, Object obj) {
        KeyboardFlowCollector collector = new KeyboardFlowCollector(this.this$0, continuation);
        collector.label = ((Number) obj).intValue();
        return collector;
    }

    @Override
    public final Object p(Object obj) {
        E2.v_2.U(obj);
        int kbdType = this.label;
        ThemeRepositoryImpl repositoryImpl = this.this$0;
        repositoryImpl.getClass();
        SyncBannerVersion bannerVersion = new SyncBannerVersion(repositoryImpl, kbdType, null);
        return new E4.n0_2(bannerVersion);
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        int kbdType = ((Number) obj).intValue();
        return ((KeyboardFlowCollector) a((Xa.d_2) obj2, kbdType)).p(Ta.q_2.a);
    }
}
