// Stands in for an unserved library's internals: Jetpack Compose (a toggle handler) (androidx.compose needs
// a newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 0 uses.
// Only what compiling needs; nothing here works.
package Z;

public class b_2 {
    public void k(boolean checked) { throw new UnsupportedOperationException(); }
}
