/*
 * Resume state for ThemeRepositoryImpl.saveBanners. It keeps the last result and the label, and p
 * records the resumed result before calling the static saveBanners with the repository and itself.
 */
package app.theme5;

public final class ThemeRepoContinuationA extends Za.c_2 {
    public Object result;
    public int label;
    public final ThemeRepositoryImpl this$0;

    public ThemeRepoContinuationA(ThemeRepositoryImpl repositoryImpl, Za.c_2 continuation) {
        super(continuation);
        this.this$0 = repositoryImpl;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return ThemeRepositoryImpl.saveBanners(this.this$0, this);
    }
}
