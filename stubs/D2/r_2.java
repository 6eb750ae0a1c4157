// Stands in for an unserved library's internals: WorkManager (androidx.work:work-runtime is not
// served), under the shrunk name that ThemeUtils.createWorkManagerImpl uses. Only what compiling
// needs; nothing here works.
package D2;

public class r_2 {
    public static r_2 d() {
        throw new UnsupportedOperationException();
    }

    public void a(String tag, String message) {
        throw new UnsupportedOperationException();
    }
}
