// Stands in for an unserved library's internals: Jetpack Compose rounded outline (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 14 uses.
// Only what compiling needs; nothing here works.
package i0;

public class E_2 {
    public h0.e_2 a;
}
