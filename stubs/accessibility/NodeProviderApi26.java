// Stands in for core's AccessibilityNodeProviderCompat (API 26), under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package accessibility;

public class NodeProviderApi26 {
    public final Object owner;

    public NodeProviderApi26(Object owner) {
        this.owner = owner;
    }
}
