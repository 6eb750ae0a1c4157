// Stands in for an unserved library's internals: Jetpack Compose vector converter (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 12 uses.
// Only what compiling needs; nothing here works.
package motion;

public class L_2 {
    public static L_2 k;

    public Object k(Object vector) { throw new UnsupportedOperationException(); }
}
