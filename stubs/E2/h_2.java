// Stands in for an unserved library's internals: WorkManager (androidx.work:work-runtime is not
// served), under the shrunk name that ThemeUtils.createWorkManagerImpl uses. Only what compiling
// needs; nothing here works.
package E2;

public class h_2 extends androidx.room.migration.Migration {
    public h_2(android.content.Context context, int startVersion, int endVersion) {
        super(startVersion, endVersion);
        throw new UnsupportedOperationException();
    }

    public h_2(android.content.Context context) {
        super(0, 0);
        throw new UnsupportedOperationException();
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        throw new UnsupportedOperationException();
    }
}
