// Stands in for an unserved library's internals: Jetpack Compose colour space (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 9 uses.
// Only what compiling needs; nothing here works.
package j0;

public class c_2 {
}
