// Stands in for an unserved library's internals: Jetpack Compose animation scope (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 12 uses.
// Only what compiling needs; nothing here works.
package x;

public class j {
    public State e;
    public Object f;

    public interface State {
        Object getValue();
    }
}
