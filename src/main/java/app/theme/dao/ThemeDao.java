/*
 * Bundles the database handle with the write helpers for the theme tables: two
 * ThemeInsertionAdapter instances, one delete/update adapter and three shared statements, all
 * built on the same database. ThemeInsertionAdapter.bind reads the converter field through its
 * owner reference, and ThemeQueryTask runs its reads against the database field.
 */
package app.theme.dao;

import com.dalriro.ime.data.local.AppDatabase_Impl;
import dbstatements.EntityDeleteOrUpdateAdapter;
import dbstatements.SharedSqlStatement;
import converter.Converters;

public final class ThemeDao {
    public final Converters converter = new Converters(28);
    public final AppDatabase_Impl database;
    public final ThemeInsertionAdapter remoteThemeInsertionAdapter;
    public final EntityDeleteOrUpdateAdapter remoteThemeDeleteAdapter;
    public final ThemeInsertionAdapter apkThemeInsertionAdapter;
    public final SharedSqlStatement clearRemoteThemesStatement;
    public final SharedSqlStatement clearApkThemesStatement;
    public final SharedSqlStatement deleteAllThemesStatement;

    public ThemeDao(AppDatabase_Impl database) {
        this.database = database;
        // Kind 0 inserts into remote_theme and replaces on conflict; kind 1 inserts into apk_theme
        // and aborts on conflict.
        this.remoteThemeInsertionAdapter = new ThemeInsertionAdapter(this, database, 0);
        this.remoteThemeDeleteAdapter = new EntityDeleteOrUpdateAdapter(database, 8);
        this.apkThemeInsertionAdapter = new ThemeInsertionAdapter(this, database, 1);
        this.clearRemoteThemesStatement = new SharedSqlStatement(database, 24);
        this.clearApkThemesStatement = new SharedSqlStatement(database, 25);
        this.deleteAllThemesStatement = new SharedSqlStatement(database, 26);
    }
}
