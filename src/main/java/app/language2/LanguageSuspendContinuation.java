/*
 * Continuation for a suspending call on collector: p stores the resumed result, flags the label
 * and re-enters collector.n with itself.
 */
package app.language2;

public final class LanguageSuspendContinuation extends Za.c_2 {
    public Object result;
    public int label;
    public final Aa.j collector;

    public LanguageSuspendContinuation(Aa.j collector, Xa.d_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so n can tell a resume apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.n(null, this);
    }
}
