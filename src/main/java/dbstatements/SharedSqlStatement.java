/*
 * Supplies the SQL that Room's SharedSQLiteStatement compiles and reuses; each query clears a
 * whole table.
 */
package dbstatements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The fixed statements of the theme DAO; kind picks the SQL.
 */
public final class SharedSqlStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedSqlStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Only 24 and 25 are matched; every other kind falls through to clearing categories.
        switch (kind) {
            case 24:
                return "DELETE FROM remote_theme";
            case 25:
                return "DELETE FROM apk_theme";
            default:
                return "DELETE FROM categories";
        }
    }
}
