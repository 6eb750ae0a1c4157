package com.dalriro.ime.data.local

import app.theme.dao.ClipboardDao
import app.theme.dao.DiyThemeDao
import app.theme.dao.ThemeDao

import androidx.room.RoomDatabase

/**
 * The DAO accessor is abstract; the generated AppDatabase_Impl supplies it.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun themeDao(): ThemeDao

    abstract fun clipboardDao(): ClipboardDao

    abstract fun diyThemeDao(): DiyThemeDao

    companion object {
        /**
         * Null until assigned, so every reader of this field has to handle the null case.
         */
        var instance: AppDatabase? = null
    }
}
