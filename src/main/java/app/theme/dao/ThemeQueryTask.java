/*
 * Runs one Room read against the theme tables and maps the cursor rows into entity objects, with
 * kind choosing the mapping and the result type. Kinds 1 and 5 return the first row as a
 * RemoteThemeEntity or ApkThemeEntity, or null when no rows match. Kind 2 returns a list of
 * ThemeCategoryEntity, and kinds 4 and 6 return lists of ApkThemeEntity. Kind 3 and every other
 * value, including 0, return lists of RemoteThemeEntity. Each branch resolves column indexes by
 * name once, reads the rows, then closes the cursor in a finally block.
 */
package app.theme.dao;

import android.database.Cursor;

import app.theme.db.ThemeCategoryEntity;
import com.dalriro.ime.domain.model.entity.ApkThemeEntity;
import com.brivitra.ime.data.model.entity.RemoteThemeEntity;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import converter.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A Callable, so a single read can be submitted wherever a Callable is accepted.
 */
public final class ThemeQueryTask implements Callable {

    // Selects which query this task runs and how its rows are mapped
    public final int kind;
    /**
     * Supplies the database that every branch of call queries.
     */
    public final ThemeDao owner;
    /**
     * Bound SQL for this task; its result columns must include every column name the chosen branch
     * looks up.
     */
    public final RoomSQLiteQuery query;

    public ThemeQueryTask(ThemeDao owner, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    /**
     * Returns Object so one Callable type can yield a single entity, null or an ArrayList
     * depending on kind; callers must cast according to the kind they built.
     */
    @Override
    public final Object call() {
        switch (kind) {

            // Single remote theme: only the first row is mapped, any further rows are ignored, and
            // an empty result returns null.
            case 1: {
                Object result = null;
                // Passing false tells DBUtil not to copy the cursor into memory, and null means no
                // cancellation signal, so the read runs to completion inside call.
                Cursor cursor = DBUtil.query(owner.database, query, false, null);
                try {
                    // Indexes are looked up once, before moving through the rows.
                    // getColumnIndexOrThrow throws if the result lacks a named column, so a query
                    // selecting fewer columns fails here rather than partway through a row.
                    int colId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int colCustomId = CursorUtil.getColumnIndexOrThrow(cursor, "custom_id");
                    int colName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int colFolder = CursorUtil.getColumnIndexOrThrow(cursor, "folder");
                    int colZipFile = CursorUtil.getColumnIndexOrThrow(cursor, "zip_file");
                    int colPreview = CursorUtil.getColumnIndexOrThrow(cursor, "preview_image");
                    int colCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int colOrdering = CursorUtil.getColumnIndexOrThrow(cursor, "ordering");
                    int colType = CursorUtil.getColumnIndexOrThrow(cursor, "type");

                    if (cursor.moveToFirst()) {
                        // id is read as a long while custom_id is read as an int, matching the
                        // bindLong calls used on insertion.
                        long id = cursor.getLong(colId);
                        int customId = cursor.getInt(colCustomId);
                        // Text columns are null-checked before reading so SQL NULL becomes Java
                        // null; id, custom_id, ordering and type are read directly, with no null
                        // check.
                        String name = cursor.isNull(colName) ? null : cursor.getString(colName);
                        String folder = cursor.isNull(colFolder) ? null : cursor.getString(colFolder);
                        String zipFile = cursor.isNull(colZipFile) ? null : cursor.getString(colZipFile);
                        String preview = cursor.isNull(colPreview) ? null : cursor.getString(colPreview);
                        String jsonCat = cursor.isNull(colCategory) ? null : cursor.getString(colCategory);
                        // Category is stored as one string; when the column is NULL, stringToList
                        // receives null, and its handling of that decides the list value.
                        List<String> category = Converters.stringToList(jsonCat);
                        int ordering = cursor.getInt(colOrdering);
                        int type = cursor.getInt(colType);

                        result = new RemoteThemeEntity(
                                id, customId, name, folder, zipFile, preview, category, ordering, type);
                    }
                } finally {
                    // Closing in finally frees the cursor whether mapping finishes or throws; any
                    // exception still propagates to the caller.
                    cursor.close();
                }
                return result;
            }

            // Category list: each row becomes a ThemeCategoryEntity, and an empty result yields an
            // empty list rather than null.
            case 2: {
                Cursor cursor = DBUtil.query(owner.database, query, false, null);
                try {
                    int colId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int colName = CursorUtil.getColumnIndexOrThrow(cursor, "name");

                    // getCount sizes the list to the row count, so a result of, say, 12 rows fills
                    // it without regrowing.
                    ArrayList<ThemeCategoryEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Unlike the theme branches, id is read as a nullable Integer, giving null
                        // for a NULL column.
                        Integer id = cursor.isNull(colId) ? null : cursor.getInt(colId);
                        String name = cursor.isNull(colName) ? null : cursor.getString(colName);
                        // The constructor takes name first, then id, the reverse of the column
                        // lookup order.
                        list.add(new ThemeCategoryEntity(name, id));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }

            // Remote theme list: the same nine columns as kind 1, mapped for every row instead of
            // only the first.
            case 3: {
                Cursor cursor = DBUtil.query(owner.database, query, false, null);
                try {
                    // Names are resolved against whatever column order the SELECT produced, so
                    // cursor positions need not match table order.
                    int colId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int colCustomId = CursorUtil.getColumnIndexOrThrow(cursor, "custom_id");
                    int colName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int colFolder = CursorUtil.getColumnIndexOrThrow(cursor, "folder");
                    int colZipFile = CursorUtil.getColumnIndexOrThrow(cursor, "zip_file");
                    int colPreview = CursorUtil.getColumnIndexOrThrow(cursor, "preview_image");
                    int colCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int colOrdering = CursorUtil.getColumnIndexOrThrow(cursor, "ordering");
                    int colType = CursorUtil.getColumnIndexOrThrow(cursor, "type");

                    ArrayList<RemoteThemeEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(colId);
                        int customId = cursor.getInt(colCustomId);
                        String name = cursor.isNull(colName) ? null : cursor.getString(colName);
                        String folder = cursor.isNull(colFolder) ? null : cursor.getString(colFolder);
                        String zipFile = cursor.isNull(colZipFile) ? null : cursor.getString(colZipFile);
                        String preview = cursor.isNull(colPreview) ? null : cursor.getString(colPreview);
                        String jsonCat = cursor.isNull(colCategory) ? null : cursor.getString(colCategory);
                        List<String> category = Converters.stringToList(jsonCat);
                        int ordering = cursor.getInt(colOrdering);
                        int type = cursor.getInt(colType);

                        // The argument order mirrors the remote_theme column order, with zipFile
                        // between folder and preview.
                        list.add(new RemoteThemeEntity(
                                id, customId, name, folder, zipFile, preview, category, ordering, type));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }

            // Apk theme list: reads package_id in place of zip_file, matching the apk_theme
            // layout.
            case 4: {
                Cursor cursor = DBUtil.query(owner.database, query, false, null);
                try {
                    int colId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int colCustomId = CursorUtil.getColumnIndexOrThrow(cursor, "custom_id");
                    int colName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int colPackageId = CursorUtil.getColumnIndexOrThrow(cursor, "package_id");
                    int colFolder = CursorUtil.getColumnIndexOrThrow(cursor, "folder");
                    int colPreview = CursorUtil.getColumnIndexOrThrow(cursor, "preview_image");
                    int colCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int colOrdering = CursorUtil.getColumnIndexOrThrow(cursor, "ordering");
                    int colType = CursorUtil.getColumnIndexOrThrow(cursor, "type");

                    ArrayList<ApkThemeEntity> list = new ArrayList<>(cursor.getCount());
                    // Rows are added in cursor order, so the list order is whatever ordering the
                    // bound query produces.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(colId);
                        int customId = cursor.getInt(colCustomId);
                        String name = cursor.isNull(colName) ? null : cursor.getString(colName);
                        String packageId = cursor.isNull(colPackageId) ? null : cursor.getString(colPackageId);
                        String folder = cursor.isNull(colFolder) ? null : cursor.getString(colFolder);
                        String preview = cursor.isNull(colPreview) ? null : cursor.getString(colPreview);
                        String jsonCat = cursor.isNull(colCategory) ? null : cursor.getString(colCategory);
                        List<String> category = Converters.stringToList(jsonCat);
                        int ordering = cursor.getInt(colOrdering);
                        int type = cursor.getInt(colType);

                        // ApkThemeEntity takes packageId fourth, between name and folder,
                        // mirroring the column order of the apk insert.
                        list.add(new ApkThemeEntity(
                                id, customId, name, packageId, folder, preview, category, ordering, type));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }

            // Single apk theme: as with kind 1, only the first row is mapped and an empty result
            // yields null.
            case 5: {
                Object result = null;
                Cursor cursor = DBUtil.query(owner.database, query, false, null);
                try {
                    int colId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int colCustomId = CursorUtil.getColumnIndexOrThrow(cursor, "custom_id");
                    int colName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int colPackageId = CursorUtil.getColumnIndexOrThrow(cursor, "package_id");
                    int colFolder = CursorUtil.getColumnIndexOrThrow(cursor, "folder");
                    int colPreview = CursorUtil.getColumnIndexOrThrow(cursor, "preview_image");
                    int colCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int colOrdering = CursorUtil.getColumnIndexOrThrow(cursor, "ordering");
                    int colType = CursorUtil.getColumnIndexOrThrow(cursor, "type");

                    // moveToFirst returns false on an empty cursor, which leaves result null.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(colId);
                        int customId = cursor.getInt(colCustomId);
                        String name = cursor.isNull(colName) ? null : cursor.getString(colName);
                        String packageId = cursor.isNull(colPackageId) ? null : cursor.getString(colPackageId);
                        String folder = cursor.isNull(colFolder) ? null : cursor.getString(colFolder);
                        String preview = cursor.isNull(colPreview) ? null : cursor.getString(colPreview);
                        String jsonCat = cursor.isNull(colCategory) ? null : cursor.getString(colCategory);
                        List<String> category = Converters.stringToList(jsonCat);
                        int ordering = cursor.getInt(colOrdering);
                        int type = cursor.getInt(colType);

                        result = new ApkThemeEntity(
                                id, customId, name, packageId, folder, preview, category, ordering, type);
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            // The mapping here is the same as kind 4, so any difference in results comes from the
            // query passed in.
            case 6: {
                Cursor cursor = DBUtil.query(owner.database, query, false, null);
                try {
                    int colId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int colCustomId = CursorUtil.getColumnIndexOrThrow(cursor, "custom_id");
                    int colName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int colPackageId = CursorUtil.getColumnIndexOrThrow(cursor, "package_id");
                    int colFolder = CursorUtil.getColumnIndexOrThrow(cursor, "folder");
                    int colPreview = CursorUtil.getColumnIndexOrThrow(cursor, "preview_image");
                    int colCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int colOrdering = CursorUtil.getColumnIndexOrThrow(cursor, "ordering");
                    int colType = CursorUtil.getColumnIndexOrThrow(cursor, "type");

                    // Capacity comes from the row count, so an empty cursor yields an empty list,
                    // not null.
                    ArrayList<ApkThemeEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(colId);
                        int customId = cursor.getInt(colCustomId);
                        String name = cursor.isNull(colName) ? null : cursor.getString(colName);
                        String packageId = cursor.isNull(colPackageId) ? null : cursor.getString(colPackageId);
                        String folder = cursor.isNull(colFolder) ? null : cursor.getString(colFolder);
                        String preview = cursor.isNull(colPreview) ? null : cursor.getString(colPreview);
                        String jsonCat = cursor.isNull(colCategory) ? null : cursor.getString(colCategory);
                        List<String> category = Converters.stringToList(jsonCat);
                        int ordering = cursor.getInt(colOrdering);
                        int type = cursor.getInt(colType);

                        list.add(new ApkThemeEntity(
                                id, customId, name, packageId, folder, preview, category, ordering, type));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }

            // Reached by kind 0 and by any kind above 6 or below 0. The mapping is the same as
            // kind 3 and returns a list of RemoteThemeEntity.
            default: {
                Cursor cursor = DBUtil.query(owner.database, query, false, null);
                try {
                    // This uses the same nine-column lookup as kind 3, so a query missing zip_file
                    // fails here.
                    int colId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int colCustomId = CursorUtil.getColumnIndexOrThrow(cursor, "custom_id");
                    int colName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int colFolder = CursorUtil.getColumnIndexOrThrow(cursor, "folder");
                    int colZipFile = CursorUtil.getColumnIndexOrThrow(cursor, "zip_file");
                    int colPreview = CursorUtil.getColumnIndexOrThrow(cursor, "preview_image");
                    int colCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int colOrdering = CursorUtil.getColumnIndexOrThrow(cursor, "ordering");
                    int colType = CursorUtil.getColumnIndexOrThrow(cursor, "type");

                    // An empty result returns this empty list, never null.
                    ArrayList<RemoteThemeEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(colId);
                        int customId = cursor.getInt(colCustomId);
                        String name = cursor.isNull(colName) ? null : cursor.getString(colName);
                        String folder = cursor.isNull(colFolder) ? null : cursor.getString(colFolder);
                        String zipFile = cursor.isNull(colZipFile) ? null : cursor.getString(colZipFile);
                        String preview = cursor.isNull(colPreview) ? null : cursor.getString(colPreview);
                        String jsonCat = cursor.isNull(colCategory) ? null : cursor.getString(colCategory);
                        List<String> category = Converters.stringToList(jsonCat);
                        int ordering = cursor.getInt(colOrdering);
                        int type = cursor.getInt(colType);

                        list.add(new RemoteThemeEntity(
                                id, customId, name, folder, zipFile, preview, category, ordering, type));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    // Releases the query once this task is collected
    @Override
    public final void finalize() {
        // All eight arms call release, so every kind gives up its query at finalization. Because
        // this depends on garbage collection, the query stays held for as long as the task is
        // reachable.
        switch (kind) {
            case 0: query.release(); break;
            case 1: query.release(); break;
            case 2: query.release(); break;
            case 3: query.release(); break;
            case 4: query.release(); break;
            case 5: query.release(); break;
            case 6: query.release(); break;
            default: query.release(); break;
        }
    }
}
