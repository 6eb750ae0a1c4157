// Stands in for GMS's client base, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package clients;

public abstract class TaskBase {
    public abstract Object getBinder();
}
