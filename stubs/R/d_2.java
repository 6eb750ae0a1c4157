// Stands in for an unserved library's internals: Jetpack Compose mutable vector of requests (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
package R;

public class d_2 {
    public boolean p(Object element) { throw new UnsupportedOperationException(); }
}
