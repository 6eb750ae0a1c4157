/*
 * Inflates the splash layout and wraps its root FrameLayout. Nothing inside the layout is bound,
 * so only the root is exposed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.altanix.keyboard.emoji.meme.R;

import androidx.viewbinding.ViewBinding;

/** Binds the splash layout, a FrameLayout root with no bound children. */
public final class SplashBinding implements ViewBinding {

    public final FrameLayout root;

    public SplashBinding(FrameLayout root) {
        this.root = root;
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView always returns the inflated view, so the
        // cast below sees the FrameLayout root; parent must be non-null when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) parent.addView(view);
        return new SplashBinding((FrameLayout) view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
