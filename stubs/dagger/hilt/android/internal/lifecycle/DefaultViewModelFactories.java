// Stand-in for Hilt's DefaultViewModelFactories: the factory of an activity or fragment asks the
// application's component first and hands on to the default factory for any other view model.
package dagger.hilt.android.internal.lifecycle;

import android.app.Application;
import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class DefaultViewModelFactories {
    /** What the application's component implements to build the @HiltViewModel classes. */
    public interface ViewModelCreator {
        /** The view model of this class, or null when the component does not build it. */
        <T extends ViewModel> T createViewModel(Class<T> modelClass, CreationExtras extras);
    }

    private DefaultViewModelFactories() {}

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return wrap(activity.getApplication(), delegate);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return wrap(fragment.requireActivity().getApplication(), delegate);
    }

    private static ViewModelProvider.Factory wrap(Application application, ViewModelProvider.Factory delegate) {
        Object component = application instanceof Qa.b_2 ? ((Qa.b_2) application).b() : null;
        if (!(component instanceof ViewModelCreator)) return delegate;
        ViewModelCreator creator = (ViewModelCreator) component;
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
                T model = creator.createViewModel(modelClass, extras);
                return model != null ? model : delegate.create(modelClass, extras);
            }
        };
    }
}
