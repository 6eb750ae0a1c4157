// Stands in for an unserved library's internals: Jetpack Compose (androidx.compose needs a newer
// Kotlin than this build), under the shrunk name that ThemeUtils.basicText uses. Only what compiling
// needs; nothing here works.
package I0;

public class c_2 {
    public c_2(String text, Object spanStyles, Object paragraphStyles, Object annotations) {
        throw new UnsupportedOperationException();
    }
}
