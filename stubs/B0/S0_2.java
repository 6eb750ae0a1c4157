// Stands in for an unserved library's internals: Jetpack Compose ViewConfiguration (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
package B0;

public interface S0_2 {
    float b();
}
