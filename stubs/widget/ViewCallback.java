// Stands in for a library view callback with a reset, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package widget;

public interface ViewCallback {
    void reset();
}
