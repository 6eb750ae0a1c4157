package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.sticker2.StickerComponent;
import app.sticker2.StickerDownloadState;
import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerVM;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The component that injects the screens and builds their view models through their constructors,
 * from the application-wide component's repositories.
 */
public final class ComponentImpl implements DefaultViewModelFactories.ViewModelCreator, StickerComponent, StickerDownloadState {
    public final SingletonComponentImpl singletonComponent;

    public ComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T createViewModel(Class<T> modelClass, CreationExtras extras) {
        if (modelClass == StickerVM.class) return (T) new StickerVM(singletonComponent.stickerRepositoryProvider.get());
        return null;
    }
}
