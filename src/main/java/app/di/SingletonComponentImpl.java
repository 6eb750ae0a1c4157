/*
 * Builds the app's dependency graph as a set of lazy, once-only providers, one per dependency, all
 * created in the constructor. No object is built there: each factory lambda runs on the first
 * get() of its provider and calls get() on the providers it needs. The graph is therefore built on
 * demand, starting from whichever provider is asked first. After that every get() returns the same
 * instance, which is how the screens and view models share repositories.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import androidx.room.Room;

import ads.AdsRepository;
import analytics.AnalyticsHolder;
import app.ads.AdConfigRepository;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.InterstitialAdLoader;
import consent.ConsentManager;
import openads.OpenAdsManager;
import app.theme5.SettingRepository;
import app.theme5.ThemeManager;
import app.theme5.SubtypeStore;
import app.theme5.StickerRepository;
import app.theme5.TalleTorCategoryAdapter;
import app.theme5.ThemeRepositoryImpl;
import com.dalriro.ime.data.local.AppDatabase;
import com.squareup.moshi.Moshi;
import consent.ConsentManager;
import consent.ConsentState;
import delivery.AssetPackClient;
import remote.RemoteThemeRepository;
import repository.AppRepository;
import usecase.AdConfigLoader;

import java.util.function.Supplier;

import javax.inject.Provider;

/** The application-wide component: it creates each repository once, on first use. */
public final class SingletonComponentImpl {
    public final Application application;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<AnalyticsHolder> analyticsHolderProvider;
    public final Provider<Moshi> moshiProvider;
    public final Provider<AppDatabase> databaseProvider;
    public final Provider<SettingRepository> settingRepositoryProvider;
    public final Provider<StickerRepository> stickerRepositoryProvider;
    public final Provider<ThemeRepositoryImpl> themeRepositoryProvider;
    public final Provider<AppRepository> appRepositoryProvider;
    public final Provider<AssetPackClient> assetPackClientProvider;
    public final Provider<RemoteThemeRepository> remoteThemeRepositoryProvider;
    public final Provider<AdConfigRepository> adConfigRepositoryProvider;
    public final Provider<InterstitialAdLoader> interAdRepositoryProvider;
    public final Provider<AdManager2> adManager2Provider;
    public final Provider<ConsentManager> consentManagerProvider;
    public final Provider<OpenAdsManager> openAdsManagerProvider;
    public final Provider<AdManager> adManagerProvider;
    public final Provider<AdsRepository> adsRepositoryProvider;
    public final Provider<TalleTorCategoryAdapter> talleTorRepositoryProvider;
    public final Provider<SubtypeStore> subtypeStoreProvider;
    public final Provider<ThemeManager> themeManagerProvider;
    public final Provider<repository.ClipboardRepository> clipboardRepositoryProvider;

    public SingletonComponentImpl(Application application) {
        this.application = application;
        // Each provider is assigned after every provider its factory names. Java's
        // definite-assignment rule requires this when a lambda in the constructor reads a final
        // field, so a new provider must be placed after those it uses.
        this.sharedPreferencesProvider = single(() -> PreferenceManager.getDefaultSharedPreferences(application));
        this.analyticsHolderProvider = single(() -> new AnalyticsHolder(application));
        this.moshiProvider = single(() -> new Moshi.Builder().build());
        // One Room database, file name "app.db", shared by the theme repository and, through its
        // clipboard DAO, the clipboard repository.
        this.databaseProvider = single(() -> Room.databaseBuilder(application, AppDatabase.class, "app.db").build());
        this.settingRepositoryProvider = single(() -> new SettingRepository(application, sharedPreferencesProvider.get()));
        this.stickerRepositoryProvider = single(() -> new StickerRepository(application, sharedPreferencesProvider.get(),
                moshiProvider.get(), settingRepositoryProvider.get()));
        this.themeRepositoryProvider = single(() -> new ThemeRepositoryImpl(application, databaseProvider.get(),
                moshiProvider.get(), settingRepositoryProvider.get()));
        this.appRepositoryProvider = single(() -> new AppRepository(application));
        this.assetPackClientProvider = single(() -> new AssetPackClient(application));
        this.remoteThemeRepositoryProvider = single(() -> new RemoteThemeRepository(application, assetPackClientProvider.get()));
        this.adConfigRepositoryProvider = single(() -> new AdConfigRepository(application));
        this.interAdRepositoryProvider = single(() -> new InterstitialAdLoader(application, adConfigRepositoryProvider.get()));
        this.adManager2Provider = single(() -> new AdManager2(new prefs.Converters(), application));
        this.consentManagerProvider = single(() -> new ConsentManager(application));
        this.openAdsManagerProvider = single(() -> new OpenAdsManager(interAdRepositoryProvider.get(), adConfigRepositoryProvider.get()));
        this.adManagerProvider = single(() -> new AdManager(application, interAdRepositoryProvider.get(), adManager2Provider.get(),
                consentManagerProvider.get(), adConfigRepositoryProvider.get(), openAdsManagerProvider.get()));
        // Builds a new usecase.AdConfigRepository, a different class from the app.ads one in
        // adConfigRepositoryProvider, and a ConsentState over the shared ConsentManager; both are
        // created once, together with the AdsRepository.
        this.adsRepositoryProvider = single(() -> new AdsRepository(new AdConfigLoader(
                new usecase.AdConfigRepository(application), new ConsentState(consentManagerProvider.get()))));
        this.talleTorRepositoryProvider = single(() -> new TalleTorCategoryAdapter(application, sharedPreferencesProvider.get()));
        this.subtypeStoreProvider = single(() -> new SubtypeStore(application, sharedPreferencesProvider.get()));
        // The first creation of ThemeManager also creates the theme repository and, through it,
        // the database, since this factory gets them first.
        this.themeManagerProvider = single(() -> new ThemeManager(application, themeRepositoryProvider.get(),
                analyticsHolderProvider.get(), settingRepositoryProvider.get()));
        this.clipboardRepositoryProvider = single(() -> new repository.ClipboardRepository(databaseProvider.get().clipboardDao()));
    }

    /**
     * Another route to analyticsHolderProvider.get(); ComponentImpl calls this for its analytics
     * fields.
     */
    public AnalyticsHolder analyticsLogger() {
        return analyticsHolderProvider.get();
    }

    /** A provider that creates its value once, on the first get(). */
    static <T> Provider<T> single(Supplier<T> factory) {
        return new Provider<T>() {
            // volatile lets a value written under the lock be seen by threads that read it without
            // locking.
            private volatile T instance;

            @Override
            public T get() {
                // Fast path: one volatile read into a local, and no lock once the value exists.
                T result = instance;
                if (result == null) {
                    // Locks on this provider object, so separate providers do not block each
                    // other. The second check inside stops two threads that both saw null from
                    // running the factory twice.
                    synchronized (this) {
                        result = instance;
                        // A null result or a thrown exception from the factory leaves instance
                        // null, so the next get() runs the factory again.
                        if (result == null) instance = result = factory.get();
                    }
                }
                return result;
            }
        };
    }
}
