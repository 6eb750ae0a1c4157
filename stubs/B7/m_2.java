// Stands in for an unserved library's internals: Jetpack Compose VelocityTracker (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
package B7;

public class m_2 {
    public long a;
    public Object b;
    public Object c;
}
