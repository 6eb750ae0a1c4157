/*
 * Resume state for ThemeRepositoryImpl.importLocalThemes. It keeps a gb.w_2 reference, the last
 * result and the label, and p records the resumed result before re-entering importLocalThemes with
 * itself.
 */
package app.theme5;

public final class ThemeRepoContinuation extends Za.c_2 {
    public gb.w_2 ref;
    public Object result;
    public int label;
    public final ThemeRepositoryImpl this$0;

    public ThemeRepoContinuation(ThemeRepositoryImpl repositoryImpl, Za.c_2 continuation) {
        super(continuation);
        this.this$0 = repositoryImpl;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.importLocalThemes(this);
    }
}
