package quanodor;

import uistate.Loading;

/**
 * Handler for the Loading state that does nothing; the shared INSTANCE serves every caller.
 */
public final class NoOpEventHandler extends gb.l_2 implements fb.k_2 {
    public static final NoOpEventHandler INSTANCE = new NoOpEventHandler(1);

    @Override
    public final Object k(Object obj) {
        gb.j.e((Loading) obj, "it");
        return Ta.q_2.a;
    }

    public NoOpEventHandler(int arity) {
        super(arity);
    }
}
