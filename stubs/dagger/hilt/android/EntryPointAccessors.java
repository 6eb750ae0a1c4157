// Stand-in for Hilt's EntryPointAccessors (no annotation processing runs here): the application's
// generated component (GeneratedComponentManager) is cast to the entry-point interface asked for.
package dagger.hilt.android;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;

public final class EntryPointAccessors {
    private EntryPointAccessors() {}

    public static <T> T fromApplication(Context context, Class<T> entryPoint) {
        Object component = ((GeneratedComponentManager<?>) context.getApplicationContext()).generatedComponent();
        return entryPoint.cast(component);
    }
}
