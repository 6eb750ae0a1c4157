// Stands in for an unserved library's internals: Jetpack Compose drag-stopped event (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
package z;

public class t_2 {
    public final long a;

    public t_2(long velocity) { this.a = velocity; }
}
