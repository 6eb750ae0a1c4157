// Stands in for an unserved library's internals: Jetpack Compose Velocity(x, y), two floats packed in a long (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
// app.lambda.SwitchLambda cases 11 and 12 use A (kotlin-reflect's class lookup).
package s8;

public final class a_2 {
    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    // Loads a class by its binary name, or gives null when the loader does not have it.
    public static Class A(ClassLoader loader, String name) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
