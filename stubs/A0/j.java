// Stands in for an unserved library's internals: Jetpack Compose (androidx.compose needs a newer
// Kotlin than this build), under the shrunk name that ThemeUtils.basicText uses. Only what compiling
// needs; nothing here works.
package A0;

public final class j {
    public static o_2 b;
    public static Object c;
    public static Object d;
    public static Object e;
    public static i f;
}
