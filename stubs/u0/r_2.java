// Stands in for an unserved library's internals: Jetpack Compose pointer-input handler coroutine
// (androidx.compose needs a newer Kotlin than this build), under the shrunk name that
// app.language2.MultiActionLambda case 7 uses. Only what compiling needs; nothing here works.
package u0;

import kotlinx.coroutines.CancellableContinuation;

public class r_2 {
    public CancellableContinuation<?> d;
}
