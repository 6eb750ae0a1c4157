// Stands in for an unserved library's internals: Jetpack Compose runtime/ui (androidx.compose needs a newer Kotlin than this build), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package B;

public class A_2 implements android.view.View.OnAttachStateChangeListener {
    @Override public void onViewAttachedToWindow(android.view.View v) { throw new UnsupportedOperationException(); }

    @Override public void onViewDetachedFromWindow(android.view.View v) { throw new UnsupportedOperationException(); }
}
