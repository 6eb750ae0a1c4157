// Stands in for an unserved library's internals: Jetpack Compose path helpers (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 14 uses.
// Only what compiling needs; nothing here works.
package i0;

public final class G_2 {
    public static void a(i path, i.Bounds rect) { throw new UnsupportedOperationException(); }

    public static void b(i path, h0.e_2 roundRect) { throw new UnsupportedOperationException(); }
}
