// Stands in for an unserved library's internals: Jetpack Compose Brush (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
package i0;

public class N_2 {
}
