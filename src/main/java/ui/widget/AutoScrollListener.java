/*
 * Scrolls a ListView automatically while a touch rests near its edges. onTouch turns each pointer
 * position into per-axis velocities through computeVelocity and computeEdgeValue and stores them
 * in the shared ScrollState. On first activation it starts scrolling after a tap-timeout delay,
 * and only when canScroll finds the list able to move vertically. Up and cancel events go to
 * updateAnimation, which either clears the scrolling flag or records elapsed time and the
 * interpolated velocity in ScrollState.
 */
package ui.widget;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

import widget.Scrollable;

import viewcompat.ViewHelpers;

public final class AutoScrollListener implements View.OnTouchListener
{
  /**
   * Becomes activationDelay, so the first scroll after a press is posted only once a tap would
   * have ended.
   */
  public static final int tapTimeout = ViewConfiguration.getTapTimeout();
  public final int activationDelay;
  public final AccelerateInterpolator interpolator;
  public boolean animating;
  public final Scrollable scrollable;
  public com.google.android.gms.common.api.internal.l_2 scrollRunnable;
  public final ScrollState scrollState;
  public boolean enabled, pressed, scrolling, scrollPosted;

  public final ListView listView;
  public final int edgeType;

  public final float[] relativeEdges = new float[] { 0f, 0f };
  public final float[] maximumEdges = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
  public final float[] relativeVelocity = new float[] { 0f, 0f };
  public final float[] minimumVelocity = new float[] { 0f, 0f };
  public final float[] maximumVelocity = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };

  public AutoScrollListener(Scrollable view) {
    scrollState = new ScrollState();
    scrollState.startTime = Long.MIN_VALUE;
    scrollState.lastTime = -1L;
    scrollState.timeOffset = 0L;
    interpolator = new AccelerateInterpolator();
    listView = (ListView) view;

    final float density = Resources.getSystem().getDisplayMetrics().density;

    // At density 2, 1575 * 2 + 0.5 truncates to 3150, stored as 3.15; the minimum becomes 315 * 2
    // / 1000 = 0.63.
    maximumVelocity[HORIZONTAL] = (int) (1575 * density + 0.5f) / 1000f;
    maximumVelocity[VERTICAL] = (int) (1575 * density + 0.5f) / 1000f;
    minimumVelocity[HORIZONTAL] = (int) (315 * density + 0.5f) / 1000f;
    minimumVelocity[VERTICAL] = (int) (315 * density + 0.5f) / 1000f;

    edgeType = EDGE_TYPE_INSIDE_EXTEND;
    maximumEdges[HORIZONTAL] = Float.MAX_VALUE;
    maximumEdges[VERTICAL] = Float.MAX_VALUE;
    // Each edge zone covers 20% of the touched view's size, and maximumEdges stays unbounded so
    // the fraction is never capped.
    relativeEdges[HORIZONTAL] = DEFAULT_EDGE;
    relativeEdges[VERTICAL] = DEFAULT_EDGE;
    // Full-strength speed is 0.001 times the list size: a 1000 px list gives 1.0 before clamping.
    relativeVelocity[HORIZONTAL] = 0.001f;
    relativeVelocity[VERTICAL] = 0.001f;
    activationDelay = tapTimeout;
    scrollState.duration = DEFAULT_DURATION;
    scrollState.maximumDuration = DEFAULT_MAXIMUM_DURATION;
    scrollable = view;
  }

  public static float clamp(float n, float min, float max) {
    if (n > max) {
      return max;
    } else if (n < min) {
      return min;
    }
    return n;
  }

  /**
   * Computes the scroll velocity along one axis from the pointer's position
   * near the edges of the touched view and the size of the list.
   */
  public final float computeVelocity(float localPosition, float elementSizeInPixel, float viewportSizeInPixel, int axis) {
    // Both ends use the same border; a 500 px view gives a 100 px zone at each end.
    float borderInPixelFirst = clamp(relativeEdges[axis] * elementSizeInPixel, 0,
        maximumEdges[axis]);
    float borderInPixelLast = clamp(relativeEdges[axis] * elementSizeInPixel, 0,
        maximumEdges[axis]);

    float velocityNearFirst = computeEdgeValue(localPosition, borderInPixelFirst);
    float velocityNearLast = computeEdgeValue(elementSizeInPixel - localPosition, borderInPixelLast);

    // Near the first edge the result is negative, near the last positive.
    float computedVelocity = velocityNearLast - velocityNearFirst;
    float otVelocity = computedVelocity;

    // AccelerateInterpolator with its default factor squares its input, applied to the magnitude:
    // y = 30 in a 100 px zone gives 1 - 0.3 = 0.7, so -0.49.
    if (otVelocity < 0) {
      otVelocity = -interpolator.getInterpolation(-otVelocity);
      otVelocity = clamp(otVelocity, -1f, 1f);
    } else if (otVelocity > 0) {
      otVelocity = interpolator.getInterpolation(otVelocity);
      otVelocity = clamp(otVelocity, -1f, 1f);
    } else {
      otVelocity = 0;
    }

    if (otVelocity == 0) {
      return 0;
    }

    float velocity = relativeVelocity[axis] * viewportSizeInPixel;
    float speed = minimumVelocity[axis];
    float maxSpeed = maximumVelocity[axis];
    float deltaSpeed = velocity;

    // Continuing with a 1000 px list, 1.0 * 0.49 = 0.49 is raised to the 0.63 minimum at density
    // 2, returning -0.63; any nonzero strength yields at least the minimum.
    if (otVelocity > 0) {
      deltaSpeed *= otVelocity;
      speed = clamp(deltaSpeed, speed, maxSpeed);
    } else {
      deltaSpeed *= -otVelocity;
      speed = -clamp(deltaSpeed, speed, maxSpeed);
    }

    return speed;
  }

  public final float computeEdgeValue(float pointerOffset, float activeZone) {
    if (activeZone == 0) {
      return 0;
    }

    switch (edgeType) {
      // Outside mode reacts only beyond the first edge, growing linearly: 50 px past a 100 px zone
      // gives 0.5.
      case EDGE_TYPE_OUTSIDE:
        if (pointerOffset < 0) {
          return pointerOffset / -activeZone;
        }
        break;
      case EDGE_TYPE_INSIDE_EXTEND:
      // Inside modes give 1 at the edge, falling to 0 at the zone's inner border; the extended
      // mode also gives 1 past the edge, but only once scrolling has begun.
      case EDGE_TYPE_INSIDE:
        if (pointerOffset < activeZone) {
          if (pointerOffset >= 0) {
            return 1 - pointerOffset / activeZone;
          } else if (scrolling && edgeType == EDGE_TYPE_INSIDE_EXTEND) {
            return 1;
          }
        }
        break;
    }
    return 0;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    if (!enabled)
      return false;

    // ACTION_DOWN has no break, so a press computes velocities and may start scrolling just like a
    // move.
    switch (event.getActionMasked()) {
    case MotionEvent.ACTION_DOWN:
      pressed = true;
      scrollPosted = false;

    case MotionEvent.ACTION_MOVE:

      float edgeX = computeVelocity(event.getX(), view.getWidth(), listView.getWidth(), HORIZONTAL);
      float edgeY = computeVelocity(event.getY(), view.getHeight(), listView.getHeight(), VERTICAL);
      scrollState.deltaX = edgeX;
      scrollState.deltaY = edgeY;
      if (!scrolling && canScroll()) {
        if (this.scrollRunnable == null) {
          this.scrollRunnable = new com.google.android.gms.common.api.internal.l_2(this, 17);
        }
        scrolling = true;
        animating = true;
        int delay;
        // Only the first start after a press waits activationDelay; scrollPosted stays true, so a
        // restart in the same gesture runs at once.
        if (!scrollPosted && (delay = activationDelay) > 0) {
          WeakHashMap viewMap = ViewHelpers.viewMap;
          listView.postOnAnimationDelayed(scrollRunnable, delay);
        } else {
          this.scrollRunnable.run();
        }
        scrollPosted = true;
      }
      break;

    case MotionEvent.ACTION_UP:
    case MotionEvent.ACTION_CANCEL:
      updateAnimation();
      break;
    }
    // Returning false lets the list still handle the event itself.
    return false;
  }

  public final void updateAnimation() {
    if (animating) {
      scrolling = false;
      return;
    }

    ScrollState scrollState = this.scrollState;
    long currentTime = AnimationUtils.currentAnimationTimeMillis();
    // Elapsed time is clamped to [0, maximumDuration], so 700 ms becomes 500.
    int elapsedTime = (int) (currentTime - scrollState.startTime);
    int duration = scrollState.maximumDuration;
    if (elapsedTime > duration) {
      elapsedTime = duration;
    } else if (elapsedTime < 0) {
      elapsedTime = 0;
    }
    scrollState.deltaTime = elapsedTime;
    scrollState.velocity = scrollState.interpolate(currentTime);
    scrollState.lastTime = currentTime;
  }

  public final boolean canScroll() {
    ScrollState scrollState = this.scrollState;
    float deltaY = scrollState.deltaY;
    float absY = Math.abs(deltaY);
    // Dividing deltaY by its magnitude gives ±1; for 0 it gives NaN, which the int cast turns into
    // 0, so no scroll. Only the vertical axis decides.
    int dirY = (int) (deltaY / absY);
    Math.abs(scrollState.deltaX);
    Scrollable scrollable = this.scrollable;

    if (dirY != 0) {
      int numItems = scrollable.getCount();
      if (numItems != 0) {
        int childCount = scrollable.getChildCount();
        int firstVisible = scrollable.getFirstVisiblePosition();
        // Downward needs items after the visible ones or a last child reaching below the list;
        // upward needs items before them or a first child above the top. An empty list never
        // scrolls.
        if (dirY > 0) {
          return firstVisible + childCount < numItems || scrollable.getChildAt(childCount -
          1).getBottom() > scrollable.getHeight();
        } else if (dirY < 0) {
          return firstVisible > 0 || scrollable.getChildAt(0).getTop() < 0;
        }
      }
    }
    return false;
  }

  private static final int DEFAULT_DURATION = 500;
  private static final int DEFAULT_MAXIMUM_DURATION = 500;
  private static final float DEFAULT_EDGE = 0.20f;

  private static final int EDGE_TYPE_INSIDE = 0;
  private static final int EDGE_TYPE_INSIDE_EXTEND = 1;
  private static final int EDGE_TYPE_OUTSIDE = 2;

  private static final int HORIZONTAL = 0;
  private static final int VERTICAL = 1;

}
