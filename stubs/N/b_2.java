// Stands in for an unserved library's internals: Jetpack Compose runtime/ui (androidx.compose needs a newer Kotlin than this build), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package N;

public class b_2 {
    public P.s_2 a;
}
