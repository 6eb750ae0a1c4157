// Stands in for kotlin-reflect's DeclarationDescriptorVisitor, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package callables;

import descriptors.*;
import modules.ModuleDescriptor;

public interface DescriptorVisitor {
    Object adapt(FunctionDescriptor d, Object data);

    Object createPropertyAccessor(PropertyDescriptor d, Object data);

    Object transformWith(ConstructorDescriptor d, Object data);

    Object getEmptyStream(ModuleDescriptor d, Object data);

    Object adaptLazily(SetterDescriptor d, Object data);

    Object getEmptyTyped(TypeParameterDescriptor d, Object data);

    Object getEmptyConfig(PackageViewDescriptor d, Object data);

    Object getEmptyAnnotation(TypeAliasDescriptor d, Object data);

    Object adaptGetter(GetterDescriptor d, Object data);

    Object getEmptyVisitor(PackageFragmentDescriptor d, Object data);

    Object getEmptyReceiver(ReceiverParameterDescriptor d, Object data);

    Object getEmptyJunction(ClassDescriptor d, Object data);

    Object getEmptyValue(ValueParameterDescriptor d, Object data);
}
