// Stands in for kotlin-reflect's ConstructorDescriptor, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package descriptors;

import callables.FunctionDescriptor;

public interface ConstructorDescriptor extends FunctionDescriptor {
}
