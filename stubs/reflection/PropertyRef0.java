// Stands in for kotlin-reflect's KProperty0Impl, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package reflection;

import descriptors.PropertyDescriptor;

public class PropertyRef0 {
    public final DeclarationContainer container;
    public final PropertyDescriptor descriptor;

    public PropertyRef0(DeclarationContainer container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
