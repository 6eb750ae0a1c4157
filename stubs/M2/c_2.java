// Stands in for an unserved library's internals: WorkManager (androidx.work:work-runtime is not
// served), under the shrunk name that ThemeUtils.createWorkManagerImpl uses. Only what compiling
// needs; nothing here works.
package M2;

public class c_2 {
    public c_2(E2.g_2 processor, h4.w_2 taskExecutor) {
        throw new UnsupportedOperationException();
    }
}
