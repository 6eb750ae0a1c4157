package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiFragment;
import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiFragment_GeneratedInjector;
import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiViewModel;

import analytics.AnalyticsHolder;
import app.ads.AdConfigRepository;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The component that injects the screens and builds their view models through their constructors,
 * from the application-wide component's repositories.
 */
public final class ComponentImpl implements DefaultViewModelFactories.ViewModelCreator,
        EmojiFragment_GeneratedInjector, H4.AdEntryPoint, N4.AnalyticsEntryPoint {
    public final SingletonComponentImpl singletonComponent;

    public ComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T createViewModel(Class<T> modelClass, CreationExtras extras) {
        if (modelClass == EmojiViewModel.class) return (T) new EmojiViewModel(singletonComponent.talleTorRepositoryProvider.get());
        return null;
    }

    @Override
    public void injectEmojiFragment(EmojiFragment fragment) {
    }

    @Override
    public AdConfigRepository adConfigRepository() {
        return singletonComponent.adConfigRepositoryProvider.get();
    }

    @Override
    public AnalyticsHolder analyticsHolder() {
        return singletonComponent.analyticsLogger();
    }
}
