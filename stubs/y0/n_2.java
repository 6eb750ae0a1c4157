// Stands in for an unserved library's internals: Jetpack Compose (a value of the drag/scroll code)
// (androidx.compose needs a newer Kotlin than this build), under the shrunk name that
// app.language2.MultiActionLambda case 18 uses. Only what compiling needs; nothing here works.
package y0;

public class n_2 {
}
