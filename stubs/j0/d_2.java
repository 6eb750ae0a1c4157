// Stands in for an unserved library's internals: Jetpack Compose colour spaces (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 9 uses.
// Only what compiling needs; nothing here works.
package j0;

public final class d_2 {
    public static c_2 t;
}
