// Stands in for an unserved library's internals: WorkManager (androidx.work:work-runtime is not
// served), under the shrunk name that ThemeUtils.createWorkManagerImpl uses. Only what compiling
// needs; nothing here works.
package K2;

public class a_2 {
    public a_2(android.content.Context context, h4.w_2 taskExecutor, int kind) {
        throw new UnsupportedOperationException();
    }
}
