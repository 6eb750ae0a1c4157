// Stands in for kotlin-reflect's ReflectKotlinClass, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package reflect;

public class ClassRef {
    public final Class<?> klass;

    public ClassRef(Class<?> klass) {
        this.klass = klass;
    }
}
