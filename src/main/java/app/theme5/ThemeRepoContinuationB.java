/*
 * Resume state for ThemeRepositoryImpl.saveThemeConfig. It keeps the last result and the label,
 * and p records the resumed result and re-enters saveThemeConfig, whose FileNotFoundException it
 * passes on to the caller.
 */
package app.theme5;

import java.io.FileNotFoundException;

public final class ThemeRepoContinuationB extends Za.c_2 {
    public Object result;
    public int label;
    public final ThemeRepositoryImpl this$0;

    public ThemeRepoContinuationB(ThemeRepositoryImpl repositoryImpl, Za.c_2 continuation) {
        super(continuation);
        this.this$0 = repositoryImpl;
    }

    @Override
    public final Object p(Object obj) throws FileNotFoundException {
        this.result = obj;
        // marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveThemeConfig(this);
    }
}
