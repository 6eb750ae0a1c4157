// Stands in for an unserved library's internals: Jetpack Compose precondition helpers (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
package M2;

public final class f_2 {
    public static void w(String message) { throw new IllegalArgumentException(message); }
}
