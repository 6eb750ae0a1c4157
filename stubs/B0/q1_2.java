// Stands in for an unserved library's internals: Jetpack Compose runtime/ui (androidx.compose needs a newer Kotlin than this build), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package B0;

public class q1_2 implements androidx.lifecycle.LifecycleEventObserver {
    public boolean d;
    public Object g;
    public androidx.lifecycle.Lifecycle f;
    public q1_2 c;

    public void j(Object content) { throw new UnsupportedOperationException(); }

    @Override public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) { throw new UnsupportedOperationException(); }
}
