// Stands in for an unserved library's internals: WorkManager (androidx.work:work-runtime is not
// served), under the shrunk name that ThemeUtils.createWorkManagerImpl uses. Only what compiling
// needs; nothing here works.
package N2;

public final class k_2 {
    public static void a(android.content.Context context, Class component, boolean enabled) {
        throw new UnsupportedOperationException();
    }
}
