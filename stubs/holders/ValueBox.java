// Stands in for a holder of one value (Compose State), under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package holders;

public class ValueBox {
    public Object value;
}
