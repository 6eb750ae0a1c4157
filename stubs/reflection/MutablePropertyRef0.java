// Stands in for kotlin-reflect's KMutableProperty0Impl, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package reflection;

import descriptors.PropertyDescriptor;

public class MutablePropertyRef0 extends PropertyRef0 {
    public MutablePropertyRef0(DeclarationContainer container, PropertyDescriptor descriptor) {
        super(container, descriptor);
    }
}
