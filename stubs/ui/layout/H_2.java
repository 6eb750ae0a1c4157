// Stands in for an unserved library's internals: Jetpack Compose placeable (androidx.compose needs a newer
// Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 16 uses. Only
// what compiling needs; nothing here works.
// app.lambda.SwitchLambda case 25 uses g and T.
package ui.layout;

public class H_2 {

    public long g;

    public void T(long position, float zIndex, Lb.c_2 layerBlock) { throw new UnsupportedOperationException(); }
}
