// Stands in for core's AccessibilityNodeProviderCompat (before API 26), under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package accessibility;

public class NodeProviderLegacy {
    public final Object owner;

    public NodeProviderLegacy(Object owner) {
        this.owner = owner;
    }
}
