package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.preference.PreferenceManager;
import app.language.ui.AddLanguageFragmentInjector;
import app.theme5.SubtypeRepository;
import app.ui.settings.SettingFragment_GeneratedInjector;
import com.altanix.keyboard.emoji.meme.ui.language.LanguageVM;
import com.android.inputmethod.latin.settings.CustomInputStyleSettingsFragment;
import com.android.inputmethod.latin.settings.CustomInputStyleSettingsFragment_GeneratedInjector;
import com.altanix.keyboard.emoji.meme.ui.setting.SettingsVM;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The component that injects the screens and builds their view models through their constructors,
 * from the application-wide component's repositories.
 */
public final class ComponentImpl implements DefaultViewModelFactories.ViewModelCreator,
        SettingFragment_GeneratedInjector, CustomInputStyleSettingsFragment_GeneratedInjector,
        AddLanguageFragmentInjector {
    public final SingletonComponentImpl singletonComponent;

    public ComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public void injectCustomInputStyleSettingsFragment(CustomInputStyleSettingsFragment fragment) {
        fragment.prefs = singletonComponent.sharedPreferencesProvider.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T createViewModel(Class<T> modelClass, CreationExtras extras) {
        if (modelClass == SettingsVM.class) return (T) new SettingsVM(singletonComponent.application, singletonComponent.subtypeStoreProvider.get());
        if (modelClass == LanguageVM.class) return (T) new LanguageVM(new SubtypeRepository(singletonComponent.application,
                singletonComponent.sharedPreferencesProvider.get(), singletonComponent.subtypeStoreProvider.get()));
        return null;
    }
}
