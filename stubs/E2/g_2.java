// Stands in for an unserved library's internals: WorkManager (androidx.work:work-runtime is not
// served), under the shrunk name that ThemeUtils.createWorkManagerImpl uses. Only what compiling
// needs; nothing here works.
package E2;

public class g_2 {
    public g_2(android.content.Context context, D2.a_2 configuration, h4.w_2 taskExecutor, androidx.work.impl.WorkDatabase database) {
        throw new UnsupportedOperationException();
    }
}
