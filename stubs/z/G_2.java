// Stands in for an unserved library's internals: Jetpack Compose drag event marker (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
package z;

public final class G_2 {
    public static int a;
}
