/*
 * Two shared no-argument actions that do nothing; c returns Ta.q_2.a for either kind, so kind only
 * tells the two instances apart.
 */
package giphy.popup;

public final class NoOpAction extends gb.l_2 implements fb.a_2 {
    public static final NoOpAction NO_OP_FIRST = new NoOpAction(0, 0);
    public static final NoOpAction NO_OP_SECOND = new NoOpAction(0, 1);
    public final int kind;

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                return Ta.q_2.a;
            default:
                return Ta.q_2.a;
        }
    }

    public NoOpAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }
}
