package app.toolbar;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

/**
 * Plain holder for the original and target positions plus the scale and alpha animators.
 */
public final class AnimatorHolder {

    public int originalX;

    public int originalY;

    public int targetX;

    public int targetY;

    public ObjectAnimator scaleAnimator;

    public ObjectAnimator alphaAnimator;

    /** As a toolbar drop target (ToolbarView's slots): the icon's centre, id, child index and its running moves. */
    public int centerX;

    public int centerY;

    public int id;

    public int index;

    public ValueAnimator animatorX;

    public ValueAnimator animatorY;
}
