// Stands in for an unserved library's internals: Jetpack Compose CompositionLocal (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
package P;

public class N0_2 {
}
