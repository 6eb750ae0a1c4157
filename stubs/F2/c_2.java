// Stands in for an unserved library's internals: WorkManager (androidx.work:work-runtime is not
// served), under the shrunk name that ThemeUtils.createWorkManagerImpl uses. Only what compiling
// needs; nothing here works.
package F2;

public class c_2 implements E2.i {
    public c_2(android.content.Context context, D2.a_2 configuration, h4.h_2 trackers, E2.g_2 processor, M2.c_2 launcher,
            h4.w_2 taskExecutor) {
        throw new UnsupportedOperationException();
    }
}
