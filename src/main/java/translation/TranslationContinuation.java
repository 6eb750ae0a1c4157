/*
 * Continuation frame for owner.b: p stores the resumed value in result, sets the sign bit of
 * label, and calls owner.b again with this frame.
 */
package translation;

public final class TranslationContinuation extends Za.c_2 {
    public Object result;
    public final c_2 owner;
    public c_2 host;
    public yc.a_2 context;
    public int label;

    public TranslationContinuation(c_2 $host, Za.c_2 frame) {
        super(frame);
        owner = $host;
    }

    @Override
    public final Object p(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return owner.b(this);
    }
}
