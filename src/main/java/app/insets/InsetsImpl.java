/*
 * Base insets behaviour: it reports no insets, and its setters and attach do nothing.
 * WindowInsetsCompat uses it directly for its no-argument constructor, and the platform-backed
 * subclasses override parts of it. Equality and hashing are both built from the same five readings
 * (consumed, round, system, stable and cutout), so a subclass that changes a reading changes both.
 */
package app.insets;

import android.os.Build;
import android.view.View;

import java.util.Objects;

import graphics.Insets;

public class InsetsImpl {
    public static final WindowInsetsCompat EMPTY;
    /**
     * The owning compat object, which the consume methods here return unchanged.
     */
    public final WindowInsetsCompat compat;

    static {
        int sdk = Build.VERSION.SDK_INT;
        // A builder chosen by SDK level (30, 29, older) builds blank insets. Cutout, stable and
        // system window insets are then consumed in turn, each step going through the new object's
        // impl.
        EMPTY = (sdk >= 30 ? new InsetsBuilder30() : sdk >= 29 ? new SaveBannersContinuation() : new InsetsBuilderBase()).build().impl.consumeDisplayCutout().impl.consumeStableInsets().impl.consumeSystemWindowInsets();
    }

    public InsetsImpl(WindowInsetsCompat insets) {
        this.compat = insets;
    }

    public void attachTo(View view) {
    }

    public void setInsetsSnapshot(Insets[] snapshot) {
    }

    public void setRootWindowInsets(WindowInsetsCompat rootInsets) {
    }

    public void setStableInsets(Insets insets) {
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return this.compat;
    }

    public WindowInsetsCompat consumeStableInsets() {
        return this.compat;
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return this.compat;
    }

    public DisplayCutoutInfo getDisplayCutoutInsets() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsImpl)) {
            return false;
        }
        InsetsImpl impl = (InsetsImpl) obj;
        // At this level two impls are equal when all five readings match, whatever their class.
        return isConsumed() == impl.isConsumed() && isRound() == impl.isRound() && Objects.equals(getSystemInsets(), impl.getSystemInsets()) && Objects.equals(getStableInsets(), impl.getStableInsets()) && Objects.equals(getDisplayCutoutInsets(), impl.getDisplayCutoutInsets());
    }

    public Insets getInsets(int type) {
        return Insets.NONE;
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        // Any mask containing bit 8 throws, even when combined with other bits; for example, mask
        // 9 throws.
        if (((typeMask & 8) != 0)) {
            throw new IllegalArgumentException("Unable to query the maximum insets for IME");
        }
        return Insets.NONE;
    }

    public Insets getMandatorySystemGestureInsets() {
        // Gesture and tappable insets default to the system insets here, so all three match unless
        // a subclass overrides them.
        return getSystemInsets();
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{isConsumed(), isRound(), getSystemInsets(), getStableInsets(), getDisplayCutoutInsets()});
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    public Insets getSystemGestureInsets() {
        return getSystemInsets();
    }

    public Insets getSystemInsets() {
        return Insets.NONE;
    }

    public Insets getTappableElementInsets() {
        return getSystemInsets();
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Every inset request yields the shared EMPTY object, whatever the amounts.
        return EMPTY;
    }
}
