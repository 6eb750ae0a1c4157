// Stands in for an unserved library's internals: WorkManager (androidx.work:work-runtime is not
// served), under the shrunk name that ThemeUtils.createWorkManagerImpl uses. Only what compiling
// needs; nothing here works.
package E2;

public final class d_2 {
    public static androidx.room.migration.Migration d, e, f, g, h, i, j_2, k, l, m;
}
