package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.QuanoDorVM;
import com.altanix.keyboard.emoji.meme.ui.testKeyboard.TestKeyboardVM;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The component that injects the screens and builds their view models through their constructors,
 * from the application-wide component's repositories.
 */
public final class ComponentImpl implements DefaultViewModelFactories.ViewModelCreator {
    public final SingletonComponentImpl singletonComponent;

    public ComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T createViewModel(Class<T> modelClass, CreationExtras extras) {
        SingletonComponentImpl s = singletonComponent;
        if (modelClass == QuanoDorVM.class) return (T) new QuanoDorVM(s.themeRepositoryProvider.get(), s.themeManagerProvider.get(), s.settingRepositoryProvider.get());
        if (modelClass == TestKeyboardVM.class) return (T) new TestKeyboardVM(s.themeRepositoryProvider.get());
        return null;
    }
}
