package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.diy.ui.KeyBackgroundFragmentComponent;
import app.diy.ui.KeyEffectFragmentComponent;
import app.diy.ui.KeyShapeFragmentComponent;
import com.altanix.keyboard.emoji.meme.ui.diy.TorraZoVM;

/**
 * The component that injects the screens and builds their view models through their constructors,
 * from the application-wide component's repositories.
 */
public final class ComponentImpl implements DefaultViewModelFactories.ViewModelCreator,
        KeyShapeFragmentComponent, KeyEffectFragmentComponent, KeyBackgroundFragmentComponent {
    public final SingletonComponentImpl singletonComponent;

    public ComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T createViewModel(Class<T> modelClass, CreationExtras extras) {
        if (modelClass == TorraZoVM.class) return (T) new TorraZoVM(singletonComponent.themeRepositoryProvider.get());
        return null;
    }
}
