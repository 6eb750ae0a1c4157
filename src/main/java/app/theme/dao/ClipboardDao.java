/*
 * Stores and reads clipboard clips through Room. insert writes one entity in its own transaction
 * and returns its row id. getClips gives a Flow that reruns its query whenever the clipboard table
 * is written. getContent and getLatestContent run one-off blocking reads through firstString.
 * togglePinned and delete build an IN list with one placeholder per id and run it through
 * executeWithIds inside a transaction.
 */
package app.theme.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.theme.db.ClipboardItemEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementation of the clipboard DAO, in the form Room generates: the `clipboard` table
 * (id, content, uri, create_at in milliseconds, pinned, type: 0 text, 1 image).
 */
public final class ClipboardDao {
    public final RoomDatabase db;
    private final EntityInsertionAdapter<ClipboardItemEntity> __insertionAdapterOfClipboardItemEntity;

    public ClipboardDao(RoomDatabase db) {
        this.db = db;
        // Built once per DAO and reused by every insert, so its compiled statement is shared.
        this.__insertionAdapterOfClipboardItemEntity = new EntityInsertionAdapter<ClipboardItemEntity>(db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an itemId of 0 into NULL, so SQLite hands out a new row id;
                // any other id replaces the row that has it. Example: itemId 0 adds a new clip,
                // itemId 7 overwrites clip 7.
                return "INSERT OR REPLACE INTO `clipboard` (`id`,`content`,`uri`,`create_at`,`pinned`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ClipboardItemEntity entity) {
                statement.bindLong(1, entity.itemId);
                statement.bindString(2, entity.text);
                statement.bindString(3, entity.uri);
                // Dates are kept as epoch milliseconds; getClips rebuilds them with new
                // Date(long).
                statement.bindLong(4, entity.createdAt.getTime());
                // SQLite has no boolean type, so pinned is stored as 1 or 0 and read back as
                // getInt(...) != 0.
                statement.bindLong(5, entity.pinned ? 1 : 0);
                statement.bindLong(6, entity.type);
            }
        };
    }

    public long insert(ClipboardItemEntity entity) {
        // Room's guard against running this blocking call while one of its suspending transactions
        // holds the database.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // With the nullif above, the returned id is the generated one when itemId was 0.
            long id = __insertionAdapterOfClipboardItemEntity.insertAndReturnId(entity);
            db.setTransactionSuccessful();
            return id;
        } finally {
            // In finally, so a throw before setTransactionSuccessful rolls the insert back.
            db.endTransaction();
        }
    }

    /** The clips, newest first, each with only the first 100 characters of its content. */
    public Flow<List<ClipboardItemEntity>> getClips() {
        // SQLite's substr is 1-based, so this keeps characters 1 through 100; the alias keeps the
        // column named content for the index lookup below.
        final String sql = "SELECT id, substr(content, 1, 100) as content, uri, create_at, pinned, type FROM `clipboard` ORDER BY `create_at` DESC";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        // The flow reruns the callable after each write Room reports on the clipboard table; false
        // means the query is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(db, false, new String[]{"clipboard"}, new Callable<List<ClipboardItemEntity>>() {
            @Override
            public List<ClipboardItemEntity> call() {
                final Cursor cursor = DBUtil.query(db, statement, false, null);
                try {
                    final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    final int cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
                    final int cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(cursor, "create_at");
                    final int cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                    final int cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    // Sized to the row count so the list doesn't grow while rows are copied.
                    final List<ClipboardItemEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new ClipboardItemEntity(cursor.getLong(cursorIndexOfId), cursor.getString(cursorIndexOfContent),
                                cursor.getString(cursorIndexOfUri), new Date(cursor.getLong(cursorIndexOfCreateAt)),
                                cursor.getInt(cursorIndexOfPinned) != 0, cursor.getInt(cursorIndexOfType)));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The acquired query is reused by every rerun of the flow, so it goes back to
                // Room's pool only when the callable is collected.
                statement.release();
            }
        });
    }

    /** The whole content of one clip, or null when there is no such clip. */
    public String getContent(long id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT content FROM `clipboard` WHERE id = ?", 1);
        statement.bindLong(1, id);
        return firstString(statement);
    }

    /** The content of the newest clip, or null when the table is empty. */
    public String getLatestContent() {
        return firstString(RoomSQLiteQuery.acquire("SELECT content FROM `clipboard` ORDER BY `create_at` DESC LIMIT 1", 0));
    }

    /** The first column of the query's first row, or null when there is no row; releases the query. */
    private String firstString(RoomSQLiteQuery statement) {
        db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // moveToFirst is false for an empty result and isNull covers a NULL content; both give
            // null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            // Returns the query to Room's pool; the statement must not be used after this.
            statement.release();
        }
    }

    /** Pins the given clips that are not pinned and unpins those that are. */
    public void togglePinned(List<Long> ids) {
        db.assertNotSuspendingTransaction();
        final StringBuilder sb = StringUtil.newStringBuilder();
        // NOT flips each row on its own. Example: ids [3, 5] with pinned 1 and 0 end with pinned 0
        // and 1.
        sb.append("UPDATE `clipboard` SET pinned = NOT pinned WHERE id IN (");
        // One placeholder per id: three ids give "?,?,?".
        StringUtil.appendPlaceholders(sb, ids.size());
        sb.append(")");
        executeWithIds(sb.toString(), ids);
    }

    public void delete(List<Long> ids) {
        db.assertNotSuspendingTransaction();
        final StringBuilder sb = StringUtil.newStringBuilder();
        sb.append("DELETE FROM `clipboard` WHERE id IN (");
        StringUtil.appendPlaceholders(sb, ids.size());
        sb.append(")");
        executeWithIds(sb.toString(), ids);
    }

    private void executeWithIds(String sql, List<Long> ids) {
        final SupportSQLiteStatement statement = db.compileStatement(sql);
        int argIndex = 1;
        for (Long id : ids) {
            // Placeholders are 1-based and bound in list order, matching the count that
            // appendPlaceholders wrote.
            statement.bindLong(argIndex++, id);
        }
        db.beginTransaction();
        try {
            // The affected-row count that this returns is dropped.
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
