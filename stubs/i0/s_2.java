// Stands in for an unserved library's internals: Jetpack Compose (androidx.compose needs a newer
// Kotlin than this build), under the shrunk name that ThemeUtils.basicText uses. Only what compiling
// needs; nothing here works.
package i0;

public interface s_2 {
}
