// Stands in for Dagger's DelegateFactory, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package immutable;

public interface DelegateFactory {
    Object create();
}
