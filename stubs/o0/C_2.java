// Stands in for an unserved library's internals: Jetpack Compose focus state (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 1 uses.
// Only what compiling needs; nothing here works.
package o0;

public class C_2 {
}
