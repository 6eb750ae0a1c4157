package app.toolbar;

import android.animation.ObjectAnimator;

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
}
