// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator, not served by Maven
// Central): drives attached indicators when a screen switches pages without a pager, animating
// the move over the set duration.
package net.lucode.hackware.magicindicator;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's helper, which also reports a settling and then an idle scroll state to its
 * indicators around the animation, this stub reports only the page selection and the animated
 * scroll positions.
 */
public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int duration = 150;
    private Interpolator interpolator;
    private int selectedIndex = -1;
    private ValueAnimator animator;

    public void attachMagicIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void handlePageSelected(int index) {
        if (index == selectedIndex) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        int from = selectedIndex < 0 ? index : selectedIndex;
        selectedIndex = index;
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(index);
        }
        animator = ValueAnimator.ofFloat(from, index);
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(a -> {
            float value = (Float) a.getAnimatedValue();
            int position = (int) Math.floor(value);
            for (MagicIndicator indicator : indicators) {
                indicator.onPageScrolled(position, value - position, 0);
            }
        });
        animator.start();
    }
}
