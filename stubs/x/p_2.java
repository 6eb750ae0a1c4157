// Stands in for an unserved library's internals: Jetpack Compose Oklab colour vector (androidx.compose
// needs a newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 9
// uses. Only what compiling needs; nothing here works.
package x;

public class p_2 {
    public float a;
    public float b;
    public float c;
    public float d;
}
