// Stands in for Compose's AnimationVector, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package animation;

public class MotionValue {
}
