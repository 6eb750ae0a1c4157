/*
 * Gives Room one delete statement and binds each entity's id to its single placeholder.
 */
package dbstatements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.theme.db.ThemeEntity;

/**
 * Deletes theme rows by primary key; kind 8 targets remote_theme.
 */
public final class EntityDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public EntityDeleteOrUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // The SQL is the same whatever kind holds.
        return "DELETE FROM `remote_theme` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity must be a ThemeEntity; anything else throws ClassCastException. Index 1 is
        // the query's first placeholder.
        statement.bindLong(1, ((ThemeEntity) entity).getId());
    }
}
