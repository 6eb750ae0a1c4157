// Stands in for R8's outlined string-building helpers (a shared synthetic class of the shrunk app,
// used by library code such as Compose's BasicText), under the shrunk name ThemeUtils.basicText
// uses. Only the members called there; each joins its parts in order.
package b2;

public final class a_2 {
    private a_2() {
    }

    public static String j(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String h(int first, int second, String before, String between) {
        return before + first + between + second;
    }
}
