// Stands in for the served ViewPager2's FragmentStateAdapter.FragmentMaxLifecycleEnforcer (private
// there), under the name TabPageChangeListener kind 4 uses: on a page change it updates the
// fragments' maximum lifecycle. Nothing in the app creates one.
package frames;

public abstract class FrameStore {
    public abstract void setLocked(boolean locked);
}
