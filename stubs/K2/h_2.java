// Stands in for an unserved library's internals: WorkManager (androidx.work:work-runtime is not
// served), under the shrunk name that ThemeUtils.createWorkManagerImpl uses. Only what compiling
// needs; nothing here works.
package K2;

public class h_2 {
    public h_2(android.content.Context context, h4.w_2 taskExecutor) {
        throw new UnsupportedOperationException();
    }
}
