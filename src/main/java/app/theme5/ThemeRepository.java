/*
 * Keeps the context, an AnalyticsHolder and the DAO returned by the database's clipboardDao for
 * theme work. context and database must be non-null.
 */
package app.theme5;

import android.content.Context;

import com.dalriro.ime.data.local.AppDatabase;

import app.theme.dao.ClipboardDao;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsHolder;

public final class ThemeRepository {
    public final Context context;
    public final AnalyticsHolder dataStore;
    public final ClipboardDao themeDao;
    /**
     * Not set by the constructor, so it starts at 0.
     */
    public long lastUpdate;

    public ThemeRepository(Context context, AppDatabase database, AnalyticsHolder dataStore, Object frameMapper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(database, "database");
        this.context = context;
        this.dataStore = dataStore;
        // The DAO is fetched once, so later calls reuse this same instance.
        this.themeDao = database.clipboardDao();
    }
}
