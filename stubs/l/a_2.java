// Stands in for an unserved library's internals: a future helper hook type of WorkManager's or
// AppCompat's (not served), under the shrunk name that ThemeUtils' abstract hooks use. Only what
// compiling needs.
package l;

public class a_2 {
}
