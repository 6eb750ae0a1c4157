package dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.theme.dao.DiyThemeDao;
import app.theme.db.TorraZoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a diy_theme read: kind 1 gives the first row's entity or null, any other kind the list of
 * all rows. The query is not released, so a flow can rerun it.
 */
public final class DiyThemeCallable implements Callable<Object> {
    public final DiyThemeDao owner;
    public final RoomSQLiteQuery query;
    public final int kind;

    public DiyThemeCallable(DiyThemeDao owner, RoomSQLiteQuery query, int kind) {
        this.owner = owner;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(owner.database, query, false, null);
        try {
            if (kind == 1) {
                return cursor.moveToFirst() ? DiyThemeDao.readRow(cursor) : null;
            }
            List<TorraZoEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(DiyThemeDao.readRow(cursor));
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
