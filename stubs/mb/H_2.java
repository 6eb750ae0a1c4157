// Stand-in for the shrunk name of Dagger's Preconditions: e is checkState.
package mb;

public final class H_2 {
    private H_2() {}

    public static void e(boolean expression, String errorMessage) {
        if (!expression) throw new IllegalStateException(errorMessage);
    }
}
