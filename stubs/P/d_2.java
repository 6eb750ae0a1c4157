// Stands in for an unserved library's internals: Jetpack Compose (androidx.compose needs a newer
// Kotlin than this build), under the shrunk name that ThemeUtils.basicText uses. Only what compiling
// needs; nothing here works.
package P;

public final class d_2 {
    public static void K(o_2 composer, Object setter, Object value) {
        throw new UnsupportedOperationException();
    }
}
