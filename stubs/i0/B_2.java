// Stands in for an unserved library's internals: Jetpack Compose image bitmap config (androidx.compose
// needs a newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 14
// uses. Only what compiling needs; nothing here works.
package i0;

public final class B_2 {
    public int a;

    public B_2(int value) { throw new UnsupportedOperationException(); }

    public static boolean a(int a, int b) { throw new UnsupportedOperationException(); }
}
