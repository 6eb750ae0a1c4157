package com.dalriro.ime.data.local

import dao.BannerDao
import dao.KeywordDao
import dao.LayoutDao
import dao.SettingsDao
import dao.ThemeDao

import j1.d0_2

import x1.o_2

import y1.g_2

/**
 * Each DAO accessor is abstract, so a concrete subclass must supply every one of them.
 */
abstract class AppDatabase : d0_2() {
    abstract fun bannerDao(): BannerDao
    abstract fun settingsDao(): SettingsDao
    abstract fun themeDao(): ThemeDao
    abstract fun keywordDao(): KeywordDao
    abstract fun layoutDao(): LayoutDao

    companion object {
        /**
         * Null until assigned, so every reader of this field has to handle the null case.
         */
        var instance: AppDatabase? = null
        val sharedConfig: o_2 = o_2(null, 22)
        val workerPool: g_2 = g_2(7)
    }
}
