// Stands in for an unserved library's internals: WorkManager (androidx.work:work-runtime is not
// served), under the shrunk name that ThemeUtils.createWorkManagerImpl uses. Only what compiling
// needs; nothing here works.
package E2;

public class t_2 {
    public t_2(android.content.Context context, D2.a_2 configuration, h4.w_2 taskExecutor, androidx.work.impl.WorkDatabase database,
            java.util.List schedulers, g_2 processor, h4.h_2 trackers) {
        throw new UnsupportedOperationException();
    }
}
