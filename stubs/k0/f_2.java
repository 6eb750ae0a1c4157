// Stands in for an unserved library's internals: Jetpack Compose fill style (androidx.compose needs a newer
// Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 14 uses. Only
// what compiling needs; nothing here works.
package k0;

public class f_2 {
    public static f_2 b;
}
