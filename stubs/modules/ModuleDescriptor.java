// Stands in for kotlin-reflect's ModuleDescriptor, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package modules;

public interface ModuleDescriptor {
}
