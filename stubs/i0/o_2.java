// Stands in for an unserved library's internals: Jetpack Compose graphics canvas (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 14 uses.
// Only what compiling needs; nothing here works.
package i0;

public interface o_2 {
    void c();

    void m();
}
