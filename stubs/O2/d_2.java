// Stands in for an unserved library's internals: WorkManager's own AbstractFuture and its listener
// and waiter nodes (androidx.work:work-runtime is not served), under the shrunk name that ThemeUtils'
// atomic-helper hooks use. Only what compiling needs.
package O2;

public class d_2 {
}
