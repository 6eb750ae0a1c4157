// Stands in for kotlin-reflect's KProperty1Impl, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package reflection;

import descriptors.PropertyDescriptor;

public class PropertyRef1 extends PropertyRef0 {
    public PropertyRef1(DeclarationContainer container, PropertyDescriptor descriptor) {
        super(container, descriptor);
    }
}
