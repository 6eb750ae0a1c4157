// Stands in for an unserved library's internals: WorkManager (androidx.work:work-runtime is not
// served), under the shrunk name that ThemeUtils.createWorkManagerImpl uses. Only what compiling
// needs; nothing here works.
package H2;

public class b_2 implements E2.i {
    public b_2(android.content.Context context, androidx.work.impl.WorkDatabase database, D2.a_2 configuration) {
        throw new UnsupportedOperationException();
    }
}
