// Stands in for an unserved library's internals: Jetpack Compose empty draw result (androidx.compose needs
// a newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 14 uses.
// Only what compiling needs; nothing here works.
package y;

public class q_2 {
    public static Object c;
}
