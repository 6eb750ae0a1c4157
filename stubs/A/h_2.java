// Stands in for an unserved library's internals: Jetpack Compose bring-into-view request (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
package A;

public class h_2 {
}
