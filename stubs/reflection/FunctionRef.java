// Stands in for kotlin-reflect's KFunctionImpl, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package reflection;

import callables.FunctionDescriptor;

public class FunctionRef {
    public final DeclarationContainer container;
    public final FunctionDescriptor descriptor;

    public FunctionRef(DeclarationContainer container, FunctionDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
