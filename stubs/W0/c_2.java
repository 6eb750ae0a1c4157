// Stands in for an unserved library's internals: the package-private listener/waiter nodes of
// androidx.concurrent.futures.AbstractResolvableFuture, which code outside that package cannot name,
// under the shrunk name that ThemeUtils' abstract hooks use. Only what compiling needs.
package W0;

public class c_2 {
}
