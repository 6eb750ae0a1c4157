// Stands in for kotlin-reflect's ReceiverParameterDescriptor, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package descriptors;

public interface ReceiverParameterDescriptor {
}
