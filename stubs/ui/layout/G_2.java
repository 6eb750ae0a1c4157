// Stands in for an unserved library's internals: Jetpack Compose placement scope (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 16 uses.
// Only what compiling needs; nothing here works.
// app.lambda.SwitchLambda case 25 uses a.
package ui.layout;

public class G_2 {
    public static void g(G_2 scope, H_2 placeable) { throw new UnsupportedOperationException(); }

    public static void a(G_2 scope, H_2 placeable) { throw new UnsupportedOperationException(); }
}
