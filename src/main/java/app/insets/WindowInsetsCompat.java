/*
 * Version-independent wrapper around platform window insets. Each instance holds one InsetsImpl
 * picked by SDK level, and queries, equality and hashing all delegate to it. forView builds an
 * instance from platform insets and, for an attached view, hands the impl the root insets and the
 * root view. inset rebuilds an instance through a level-specific builder.
 */
package app.insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

import graphics.Insets;

public final class WindowInsetsCompat {

    public final InsetsImpl impl;

    /**
     * Shared consumed value: the platform-backed consumed instance from SDK 30, otherwise
     * InsetsImpl.EMPTY.
     */
    public static WindowInsetsCompat CONSUMED;

    static {
        if (Build.VERSION.SDK_INT >= 30) {
            CONSUMED = ConsumedWindowInsets.CONSUMED;
        } else {
            CONSUMED = InsetsImpl.EMPTY;
        }
    }

    public WindowInsetsCompat() {
        this.impl = new InsetsImpl(this);
    }

    public WindowInsetsCompat(final WindowInsets object) {
        // Picks the most specific impl the running level supports: 30 and up, 29, 28, or the base
        // wrapper.
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new ConsumedWindowInsets(this, object);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new GestureInsets(this, object);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new DisplayCutoutInsets(this, object);
        } else {
            this.impl = new BaseInsetsImpl(this, object);
        }
    }

    public final WindowInsetsCompat inset(int left, int top, final int right, final int bottom) {
        InsetsBuilder builder;
        if (Build.VERSION.SDK_INT >= 30) {
            builder = new InsetsBuilder30(this);
        } else if (Build.VERSION.SDK_INT >= 29) {
            builder = new SaveBannersContinuation(this);
        } else {
            builder = new InsetsBuilderBase(this);
        }
        // The four values become the new system window insets; nothing is subtracted from the
        // current ones.
        builder.setSystemWindowInsets(Insets.create(left, top, right, bottom));
        return builder.build();
    }

    /**
     * Each side drops by its amount and stops at zero, and if no side changes the same object
     * comes back. Example: (10, 20, 0, 5) minus (4, 30, 2, 0) gives a new (6, 0, 0, 5).
     */
    public static Insets subtractInsets(Insets insets, final int left, final int top, final int right, final int bottom) {
        int iMax = Math.max(0, insets.left - left);
        int iMax2 = Math.max(0, insets.top - top);
        final int iMax3 = Math.max(0, insets.right - right);
        final int iMax4 = Math.max(0, insets.bottom - bottom);
        return (iMax == insets.left && iMax2 == insets.top && iMax3 == insets.right && iMax4 == insets.bottom) ? insets : Insets.create(iMax, iMax2, iMax3, iMax4);
    }

    public static WindowInsetsCompat forView(final View view, final WindowInsets windowInsets) {
        // Throws NullPointerException for null platform insets; a null or detached view just skips
        // the root setup.
        WindowInsetsCompat compat = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap registeredViews = ViewRegistry.views;
            WindowInsetsCompat rootInsets = RootInsetsHelper.getRootWindowInsets(view);
            compat.impl.setRootWindowInsets(rootInsets);
            compat.impl.attachTo(view.getRootView());
        }
        return compat;
    }

    /**
     * The side getters read the impl's system insets, which are all zero on the base impl.
     */
    public final int getBottom() {
        return this.impl.getSystemInsets().bottom;
    }

    public final int getLeft() {
        return this.impl.getSystemInsets().left;
    }

    public final int getRight() {
        return this.impl.getSystemInsets().right;
    }

    public final int getTop() {
        return this.impl.getSystemInsets().top;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof WindowInsetsCompat) && Objects.equals(this.impl, ((WindowInsetsCompat) obj).impl);
    }

    @Override
    public final int hashCode() {
        InsetsImpl impl = this.impl;
        if (impl == null) {
            return 0;
        }
        return impl.hashCode();
    }

    public final WindowInsets requireViewHost() {
        InsetsImpl impl = this.impl;
        // Gives the platform insets only when the impl is a LocalThemeRepository; any other impl
        // yields null.
        return impl instanceof LocalThemeRepository ? ((LocalThemeRepository) impl).platformInsets : null;
    }
}
