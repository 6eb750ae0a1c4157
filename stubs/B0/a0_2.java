// Stands in for an unserved library's internals: Jetpack Compose runtime/ui (androidx.compose needs a newer Kotlin than this build), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package B0;

public class a0_2 implements android.content.ComponentCallbacks {
    @Override public void onConfigurationChanged(android.content.res.Configuration c) { throw new UnsupportedOperationException(); }

    @Override public void onLowMemory() { throw new UnsupportedOperationException(); }
}
