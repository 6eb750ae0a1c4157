// Stands in for kotlin-reflect's KotlinClassFinder.Result, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package finder;

public class ClassResult {
    public final reflect.ClassRef ref;
    public final int flags;

    public ClassResult(reflect.ClassRef ref, int flags) {
        this.ref = ref;
        this.flags = flags;
    }
}
