// Stands in for kotlin-reflect's class loading helper, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Loads a class by name without initialising it; null when the loader has none.
package utils;

public final class ClassLoaders {
    public static Class<?> findLoadedClass(ClassLoader loader, String name) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
