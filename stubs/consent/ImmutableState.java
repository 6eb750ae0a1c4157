// Stands in for UMP's consent state holder, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package consent;

public class ImmutableState {
    public final Object lock = new Object();
    public boolean ready;
}
