package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import analytics.AnalyticsHolder;

import java.util.function.Supplier;

import javax.inject.Provider;

/** The application-wide component: it creates each repository once, on first use. */
public final class SingletonComponentImpl {
    public final Application application;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<AnalyticsHolder> analyticsHolderProvider;

    public SingletonComponentImpl(Application application) {
        this.application = application;
        this.sharedPreferencesProvider = single(() -> PreferenceManager.getDefaultSharedPreferences(application));
        this.analyticsHolderProvider = single(() -> new AnalyticsHolder(application));
    }

    public AnalyticsHolder analyticsLogger() {
        return analyticsHolderProvider.get();
    }

    /** A provider that creates its value once, on the first get(). */
    static <T> Provider<T> single(Supplier<T> factory) {
        return new Provider<T>() {
            private volatile T instance;

            @Override
            public T get() {
                T result = instance;
                if (result == null) {
                    synchronized (this) {
                        result = instance;
                        if (result == null) instance = result = factory.get();
                    }
                }
                return result;
            }
        };
    }
}
