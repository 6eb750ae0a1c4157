// Stand-in for Hilt's EntryPointAccessors (Hilt's code generation is not run here): the entry point is the
// application itself or the component that its generatedComponent() hands out, which implements the entry point.
package dagger.hilt.android;

import android.content.Context;

public final class EntryPointAccessors {
    private EntryPointAccessors() {}

    public static <T> T fromApplication(Context context, Class<T> entryPoint) {
        Object application = context.getApplicationContext();
        if (entryPoint.isInstance(application)) return entryPoint.cast(application);
        try {
            Object component = application.getClass().getMethod("generatedComponent").invoke(application);
            return entryPoint.cast(component);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The application hands out no component for " + entryPoint.getName(), e);
        }
    }
}
