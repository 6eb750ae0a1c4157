// Stands in for an unserved library's internals: Jetpack Compose border modifier node (androidx.compose
// needs a newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 14
// uses. Only what compiling needs; nothing here works.
package y;

public class u_2 {
    public float s;
    public Brush t;
    public Shape u;
    public p_2 r;

    public static class Brush {
        public long e;
    }

    public interface Shape {
        Object b(long size, Object layoutDirection, Object density);
    }
}
