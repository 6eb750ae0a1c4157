// Stands in for an unserved library's internals: Jetpack Compose focusable node (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 15 uses.
// Only what compiling needs; nothing here works.
package y;

public class x_2 {
    public boolean v;
    public Action w;

    public interface Action {
        void c();
    }
}
