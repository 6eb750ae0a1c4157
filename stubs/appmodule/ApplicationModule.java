// Stands in for Hilt's ApplicationContextModule, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package appmodule;

public class ApplicationModule {
    public Object application;
}
