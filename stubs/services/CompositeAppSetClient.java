// Stands in for the app-set ID client with its fallback, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package services;

public class CompositeAppSetClient {
    public Object fallback;
}
