/*
 * Gives Room the SQLite open helper, the invalidation tracker and the DAOs for AppDatabase.
 * createOpenHelper passes Room a delegate for schema version 1 that creates or drops the five
 * tables and forwards create, open and destructive-migration events to the registered callbacks.
 * The two hash strings are what Room checks the stored schema against. clearAllTables empties
 * every table in one transaction, and each DAO accessor builds its DAO on first use and reuses it
 * afterwards.
 */
package com.dalriro.ime.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.theme.dao.ClipboardDao;
import app.theme.dao.DiyThemeDao;
import app.theme.dao.ThemeDao;

import java.util.HashMap;

/**
 * Room's implementation of AppDatabase, in the form Room generates: schema version 1 with the
 * remote_theme, apk_theme, categories, clipboard and diy_theme tables.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile ThemeDao _themeDao;
    private volatile ClipboardDao _clipboardDao;
    private volatile DiyThemeDao _diyThemeDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room calls createAllTables on a new database file. It calls dropAllTables when the
        // version changes with no migration and destructive fallback is allowed.
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `remote_theme` (`id` INTEGER NOT NULL, `custom_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `folder` TEXT NOT NULL, `zip_file` TEXT NOT NULL, `preview_image` TEXT NOT NULL, `category` TEXT NOT NULL, `ordering` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `apk_theme` (`id` INTEGER NOT NULL, `custom_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `package_id` TEXT NOT NULL, `folder` TEXT NOT NULL, `preview_image` TEXT NOT NULL, `category` TEXT NOT NULL, `ordering` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // categories and clipboard take their ids from AUTOINCREMENT. In diy_theme the key
                // is custom_id, and id is an ordinary column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `clipboard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `uri` TEXT NOT NULL, `create_at` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `diy_theme` (`id` INTEGER NOT NULL, `custom_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `folder` TEXT NOT NULL, `preview` TEXT NOT NULL, `category` TEXT NOT NULL, `ordering` INTEGER NOT NULL, `type` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `update_at` INTEGER NOT NULL, `status` TEXT NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `remote_theme`");
                db.execSQL("DROP TABLE IF EXISTS `apk_theme`");
                db.execSQL("DROP TABLE IF EXISTS `categories`");
                db.execSQL("DROP TABLE IF EXISTS `clipboard`");
                db.execSQL("DROP TABLE IF EXISTS `diy_theme`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored and the tracker is set up on it before any onOpen
                // callback runs, so those callbacks see a ready database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3f1c2b7a9d4e5f60718293a4b5c6d7e8", "9e8d7c6b5a4f3e2d1c0b9a8f7e6d5c4b");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker watches the five tables by name. The empty maps mean there are no shadow
        // tables and no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "remote_theme", "apk_theme", "categories", "clipboard", "diy_theme");
    }

    @Override
    public void clearAllTables() {
        // The deletes are blocking SQL, so this call is refused on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five deletes commit together or not at all: setTransactionSuccessful is reached
            // only if none of them throws.
            super.beginTransaction();
            db.execSQL("DELETE FROM `remote_theme`");
            db.execSQL("DELETE FROM `apk_theme`");
            db.execSQL("DELETE FROM `categories`");
            db.execSQL("DELETE FROM `clipboard`");
            db.execSQL("DELETE FROM `diy_theme`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction has ended, the checkpoint moves the write-ahead log into the
            // main file. VACUUM cannot run inside a transaction, so the check skips it while an
            // outer one is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ThemeDao themeDao() {
        // Double-checked creation: the volatile field lets later calls return without locking. The
        // synchronized block ensures only one ThemeDao is built even when threads race.
        if (_themeDao != null) {
            return _themeDao;
        }
        synchronized (this) {
            if (_themeDao == null) {
                _themeDao = new ThemeDao(this);
            }
            return _themeDao;
        }
    }

    @Override
    public DiyThemeDao diyThemeDao() {
        // Built lazily in the same way as themeDao, giving one DiyThemeDao per database.
        if (_diyThemeDao != null) {
            return _diyThemeDao;
        }
        synchronized (this) {
            if (_diyThemeDao == null) {
                _diyThemeDao = new DiyThemeDao(this);
            }
            return _diyThemeDao;
        }
    }

    @Override
    public ClipboardDao clipboardDao() {
        // Built lazily in the same way as themeDao, giving one ClipboardDao per database.
        if (_clipboardDao != null) {
            return _clipboardDao;
        }
        synchronized (this) {
            if (_clipboardDao == null) {
                _clipboardDao = new ClipboardDao(this);
            }
            return _clipboardDao;
        }
    }
}
