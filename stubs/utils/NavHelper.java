// Stands in for two merged helpers: navigation's findNavController and kotlin-reflect's ReflectKotlinClass.create, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// findNavController hands on to the served NavHostFragment; toClassRef gives a ref only for Kotlin classes (with @Metadata).
package utils;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import reflect.ClassRef;

public final class NavHelper {
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static ClassRef toClassRef(Class<?> klass) {
        return klass.isAnnotationPresent(kotlin.Metadata.class) ? new ClassRef(klass) : null;
    }
}
