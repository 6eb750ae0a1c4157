// Stands in for an unserved library's internals: WorkManager (androidx.work:work-runtime is not
// served), under the shrunk name that ThemeUtils.createWorkManagerImpl uses. Only what compiling
// needs; nothing here works.
package E2;

public class o_2 implements androidx.sqlite.db.SupportSQLiteOpenHelper.Factory {
    public o_2(android.content.Context context) {
        throw new UnsupportedOperationException();
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration) {
        throw new UnsupportedOperationException();
    }
}
