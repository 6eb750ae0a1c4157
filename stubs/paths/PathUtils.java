// Stands in for Firebase Storage's Slashes helper, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package paths;

public final class PathUtils {
    /** The path without leading and trailing slashes and with runs of slashes as one. */
    public static String normalizeSlashes(String path) {
        if (path == null) return "";
        return path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }
}
