/*
 * Maps rows of diy_theme to and from TorraZoEntity. The insertion adapter binds eleven columns in
 * the order of its INSERT list, and readRow rebuilds an entity from a cursor row by column name,
 * so a change to the table has to be made in both. deleteByStatusStatement holds one compiled
 * DELETE that is reused for each status it is bound with.
 */
package app.theme.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.theme.db.TorraZoEntity;
import converter.Converters;
import status.ThemeStatus;

import java.util.Date;

/**
 * Room's implementation of the DIY theme DAO, in the form Room generates: the `diy_theme` table
 * (custom_id is the row id that the insert hands out; dates in milliseconds; status by name).
 */
public final class DiyThemeDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<TorraZoEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteByStatusStatement;

    public DiyThemeDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TorraZoEntity>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) on custom_id lets SQLite assign it when customId is 0. id is bound
                // as it is, and INSERT OR REPLACE overwrites any row it clashes with.
                return "INSERT OR REPLACE INTO `diy_theme` (`id`,`custom_id`,`name`,`folder`,`preview`,`category`,`ordering`,`type`,`create_at`,`update_at`,`status`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TorraZoEntity entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.customId);
                statement.bindString(3, entity.themeName);
                statement.bindString(4, entity.folder);
                statement.bindString(5, entity.preview);
                // The category list is stored as one string through Converters, and readRow turns
                // it back with stringToList.
                statement.bindString(6, Converters.listToString(entity.category));
                statement.bindLong(7, entity.ordering);
                statement.bindLong(8, entity.type);
                statement.bindLong(9, entity.createdAt.getTime());
                statement.bindLong(10, entity.updatedAt.getTime());
                // Stored by enum name, so readRow's ThemeStatus.valueOf needs that constant name
                // to still exist for rows already written.
                statement.bindString(11, entity.status.name());
            }
        };
        // Compiled once and handed out to each caller, who acquires it, binds the status name to
        // the one placeholder, executes it and releases it.
        this.deleteByStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `diy_theme` WHERE `status` = ?";
            }
        };
    }

    /** The entity of the cursor's current row. */
    public static TorraZoEntity readRow(Cursor cursor) {
        // Each column is looked up by name on every call, so the column order of the cursor
        // doesn't matter, but a missing column makes getColumnIndexOrThrow throw
        // IllegalArgumentException.
        return new TorraZoEntity(
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "custom_id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "folder")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "preview")),
                Converters.stringToList(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "category"))),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "ordering")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "type")),
                new Date(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "create_at"))),
                new Date(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "update_at"))),
                ThemeStatus.valueOf(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "status"))));
    }
}
