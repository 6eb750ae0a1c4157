/*
 * Works as the per-screen component over one shared SingletonComponentImpl: the inject methods
 * write dependencies into screen fields, createViewModel builds view models, and the remaining
 * methods hand repositories to entry-point callers. Every provider value comes from the
 * singleton's once-only providers, so screens share those instances, while each view model, and
 * the SubtypeRepository built for the language view models, is new on every call. createViewModel
 * picks a constructor by comparing the requested class and returns null for a class it does not
 * list. Two inject methods read back a field they have just set, so the order of their assignments
 * matters.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import analytics.AnalyticsHolder;
import app.ads.AdConfigRepository;
import com.altanix.keyboard.emoji.meme.ui.splash.SplashActivity;
import com.altanix.keyboard.emoji.meme.ui.splash.SplashActivity_GeneratedInjector;
import com.altanix.keyboard.emoji.meme.ui.splash.SplashVM;
import com.altanix.keyboard.emoji.meme.ui.main.HomeActivity;
import com.altanix.keyboard.emoji.meme.ui.main.HomeActivity_GeneratedInjector;
import com.altanix.keyboard.emoji.meme.ui.main.HomeVM;
import com.altanix.keyboard.emoji.meme.ui.main.theme.ThemeTabVM;
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.QuanoDorVM;
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity;
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity_GeneratedInjector;
import com.altanix.keyboard.emoji.meme.ui.testKeyboard.TestKeyboardActivity;
import com.altanix.keyboard.emoji.meme.ui.testKeyboard.TestKeyboardActivity_GeneratedInjector;
import com.altanix.keyboard.emoji.meme.ui.testKeyboard.TestKeyboardVM;
import navhost.NavigationExtensions;
import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiFragment;
import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiFragment_GeneratedInjector;
import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiViewModel;
import app.sticker2.StickerComponent;
import app.sticker2.StickerDownloadState;
import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerVM;
import app.language.ui.AddLanguageFragmentInjector;
import app.theme5.SubtypeRepository;
import app.ui.settings.SettingFragment_GeneratedInjector;
import com.altanix.keyboard.emoji.meme.ui.language.LanguageVM;
import com.altanix.keyboard.emoji.meme.ui.setting.SettingsVM;
import com.android.inputmethod.latin.settings.CustomInputStyleSettingsFragment;
import com.android.inputmethod.latin.settings.CustomInputStyleSettingsFragment_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.diy.ui.KeyBackgroundFragmentComponent;
import app.diy.ui.KeyEffectFragmentComponent;
import app.diy.ui.KeyShapeFragmentComponent;
import com.altanix.keyboard.emoji.meme.ui.diy.TorraZoVM;
import com.altanix.keyboard.emoji.meme.ui.diy.TorraZoActivity;
import com.altanix.keyboard.emoji.meme.ui.diy.TorraZoActivity_GeneratedInjector;

/**
 * The component that injects the screens and builds their view models through their constructors,
 * from the application-wide component's repositories.
 */
public final class ComponentImpl implements DefaultViewModelFactories.ViewModelCreator,
        EmojiFragment_GeneratedInjector, StickerComponent, StickerDownloadState, H4.AdEntryPoint, N4.AnalyticsEntryPoint,
        KeyShapeFragmentComponent, KeyEffectFragmentComponent, KeyBackgroundFragmentComponent,
        SettingFragment_GeneratedInjector, CustomInputStyleSettingsFragment_GeneratedInjector, AddLanguageFragmentInjector,
        SplashActivity_GeneratedInjector, HomeActivity_GeneratedInjector,
        SetQuanoDorActivity_GeneratedInjector, TestKeyboardActivity_GeneratedInjector,
        TorraZoActivity_GeneratedInjector,
        di.AppComponent, entrypoint.ThemeEntryPoint, com.android.inputmethod.keyboard.talleTor.TalleTorKeyboardView.ApplicationComponent,
        entrypoint.AppComponent, preferences.PreferencesEntryPoint, di.PrefsEntryPoint,
        com.android.inputmethod.keyboard.sticker.StickerKeyboardView.StickerDependencies,
        app.ui.settings.AdjustKeyboardHeightFragment_GeneratedInjector, demo.DemoKeyboardViewInjector,
        app.language2.LanguageComponent {
    /**
     * The only state this component holds; every method below reads from it, so nothing is cached
     * here.
     */
    public final SingletonComponentImpl singletonComponent;

    public ComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public AdConfigRepository adConfigRepository() {
        return singletonComponent.adConfigRepositoryProvider.get();
    }

    @Override
    public AnalyticsHolder analyticsHolder() {
        // Same object as analyticsHolderProvider.get(), read through the singleton's
        // analyticsLogger method.
        return singletonComponent.analyticsLogger();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T createViewModel(Class<T> modelClass, CreationExtras extras) {
        // The tests compare exact class identity (==), so a subclass of a listed view model
        // matches nothing and ends at the null return. For example, asking for HomeVM builds new
        // HomeVM(the shared theme repository, NavigationExtensions.INSTANCE); asking twice builds
        // two view models over one repository.
        SingletonComponentImpl s = singletonComponent;
        if (modelClass == SplashVM.class) {
            // SplashVM takes six shared instances; each get() creates its object on first use, so
            // creating the first SplashVM may be where those repositories, and the ones their
            // factories need, are first constructed.
            return (T) new SplashVM(s.stickerRepositoryProvider.get(), s.themeRepositoryProvider.get(),
                    s.sharedPreferencesProvider.get(), s.interAdRepositoryProvider.get(),
                    s.adConfigRepositoryProvider.get(), s.appRepositoryProvider.get());
        }
        if (modelClass == HomeVM.class) return (T) new HomeVM(s.themeRepositoryProvider.get(), NavigationExtensions.INSTANCE);
        if (modelClass == ThemeTabVM.class) {
            return (T) new ThemeTabVM(s.themeRepositoryProvider.get(), s.adsRepositoryProvider.get());
        }
        if (modelClass == QuanoDorVM.class) {
            return (T) new QuanoDorVM(s.themeRepositoryProvider.get(), s.themeManagerProvider.get(), s.settingRepositoryProvider.get());
        }
        if (modelClass == TestKeyboardVM.class) return (T) new TestKeyboardVM(s.themeRepositoryProvider.get());
        if (modelClass == EmojiViewModel.class) return (T) new EmojiViewModel(s.talleTorRepositoryProvider.get());
        if (modelClass == StickerVM.class) return (T) new StickerVM(s.stickerRepositoryProvider.get());
        if (modelClass == TorraZoVM.class) return (T) new TorraZoVM(s.themeRepositoryProvider.get());
        if (modelClass == SettingsVM.class) return (T) new SettingsVM(s.application, s.subtypeStoreProvider.get());
        if (modelClass == LanguageVM.class) {
            // A new SubtypeRepository for each LanguageVM, with only its preferences and subtype
            // store shared; the settings view model below does the same, so the two never share a
            // SubtypeRepository object.
            return (T) new LanguageVM(new SubtypeRepository(s.application, s.sharedPreferencesProvider.get(), s.subtypeStoreProvider.get()));
        }
        if (modelClass == com.altanix.keyboard.emoji.meme.ui.language.refactor.LanguageSettingViewModel.class) {
            return (T) new com.altanix.keyboard.emoji.meme.ui.language.refactor.LanguageSettingViewModel(
                    new SubtypeRepository(s.application, s.sharedPreferencesProvider.get(), s.subtypeStoreProvider.get()));
        }
        // Reached for every class not listed above, including subclasses of listed ones.
        return null;
    }

    @Override
    public void injectCustomInputStyleSettingsFragment(CustomInputStyleSettingsFragment fragment) {
        // The fragment receives the app's default SharedPreferences, the same object that
        // preferences() and sharedPreferences() return.
        fragment.prefs = singletonComponent.sharedPreferencesProvider.get();
    }

    @Override
    public void injectSetQuanoDorActivity(SetQuanoDorActivity activity) {
        activity.mInterAdRepository = singletonComponent.interAdRepositoryProvider.get();
        activity.remoteThemeRepository = singletonComponent.remoteThemeRepositoryProvider.get();
        activity.analyticsHelper = singletonComponent.analyticsLogger();
        activity.appPreferences = singletonComponent.settingRepositoryProvider.get();
        // Reads remoteThemeRepository back from the activity, so it must stay after the assignment
        // that sets it; moved above, it would read the field before injection filled it. The
        // manager is the one held by that repository's downloader, not a separate instance.
        activity.assetPackManager = activity.remoteThemeRepository.downloader.manager;
    }

    @Override
    public void injectTestKeyboardActivity(TestKeyboardActivity activity) {
        // The field named adHelper gets the remote theme repository; TestKeyboardThemeListener
        // calls previewUrl on it for the theme previews.
        activity.adHelper = singletonComponent.remoteThemeRepositoryProvider.get();
        activity.mInterAdRepository = singletonComponent.interAdRepositoryProvider.get();
    }

    @Override
    public void injectTorraZoActivity(TorraZoActivity activity) {
        activity.themeRepository = singletonComponent.themeRepositoryProvider.get();
        activity.themeManager = singletonComponent.themeManagerProvider.get();
    }

    /**
     * Injection of EmojiFragment writes no fields.
     */
    @Override
    public void injectEmojiFragment(EmojiFragment fragment) {
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
        activity.sharedPreferences = singletonComponent.sharedPreferencesProvider.get();
        activity.analyticsHelper = singletonComponent.analyticsLogger();
    }

    @Override
    public void injectHomeActivity(HomeActivity activity) {
        activity.appAdsManager = singletonComponent.adManagerProvider.get();
        activity.remoteThemeRepository = singletonComponent.remoteThemeRepositoryProvider.get();
        activity.auxiliaryHolder = singletonComponent.assetPackClientProvider.get();
        // Same ordering rule as in injectSetQuanoDorActivity: this reads the repository assigned
        // two lines above.
        activity.assetPackManager = activity.remoteThemeRepository.downloader.manager;
    }

    /** The keyboard panels' theme: the one that ThemeManager applied, or none before it applied one. */
    @Override
    public di.AppComponent.KeyboardThemeProvider themeProvider() {
        // The lambda looks the theme up on each call, so callers see a later theme change. A
        // Kotlin lateinit read before it is set throws UninitializedPropertyAccessException, and
        // that case is returned as null. The first call may also construct ThemeManager through
        // its provider.
        return () -> {
            try {
                return singletonComponent.themeManagerProvider.get().currentTheme();
            } catch (kotlin.UninitializedPropertyAccessException e) {
                return null;
            }
        };
    }

    @Override
    public javax.inject.Provider<app.theme5.TalleTorRepository> getRepositoryProvider() {
        // A new wrapper on each call, but every get() resolves to the singleton's one
        // TalleTorCategoryAdapter, created on the first get().
        return () -> singletonComponent.talleTorRepositoryProvider.get();
    }

    @Override
    public repository.ClipboardRepository getClipboardRepository() {
        // The shared clipboard repository, whose DAO comes from the same Room database that the
        // theme repository uses.
        return singletonComponent.clipboardRepositoryProvider.get();
    }

    @Override
    public android.content.SharedPreferences preferences() {
        // Both this and sharedPreferences() return the single default SharedPreferences; they
        // satisfy two different entry-point interfaces.
        return singletonComponent.sharedPreferencesProvider.get();
    }

    @Override
    public android.content.SharedPreferences sharedPreferences() {
        return singletonComponent.sharedPreferencesProvider.get();
    }

    @Override
    public javax.inject.Provider<app.theme5.StickerRepository> getStickerRepositoryProvider() {
        // Hands out the singleton's provider itself, so StickerRepository is not created until a
        // caller's first get().
        return singletonComponent.stickerRepositoryProvider;
    }
}
