// Stands in for an unserved library's internals: Jetpack Compose bring-into-view requester (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
package A;

public class i {
    public void b(h_2 request) { throw new UnsupportedOperationException(); }
}
