// Stands in for an unserved library's internals: Jetpack Compose Velocity accessors of a packed long (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
package T0;

public final class n_2 {
    public static float b(long packed) { return Float.intBitsToFloat((int) (packed >> 32)); }

    public static float c(long packed) { return Float.intBitsToFloat((int) packed); }

    public static String f(long packed) { return "(" + b(packed) + ", " + c(packed) + ") px/sec"; }
}
