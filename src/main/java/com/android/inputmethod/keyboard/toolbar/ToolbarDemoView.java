/*
 * Renders a non-interactive preview of the toolbar. onLayout spreads the first groupOneSearchCount
 * children evenly across the width as squares of itemSize, onDraw paints the background, and
 * dispatchDraw tints each icon by its disabled, default or focus state. All touches are
 * intercepted and consumed here, so the icons never receive them. The toolbar width is the display
 * width minus sidePadding, and the reported height is always 0.
 */
package com.android.inputmethod.keyboard.toolbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.altanix.keyboard.emoji.meme.R;
import com.android.inputmethod.latin.utils.ResourceUtils;

import java.util.HashMap;

import app.toolbar.ToolbarView2;

public class ToolbarDemoView extends ToolbarView2 {
    /**
     * This is the number of children positioned; it must be at least 2, because onLayout divides
     * by one less than this value.
     */
    public int groupOneSearchCount = 4;
    /** Width kept off the display width (the demo keyboard's reduced width). */
    public int sidePadding;

    public ToolbarDemoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setGroupOneSearchCount(int groupOneSearchCount) {
        this.groupOneSearchCount = groupOneSearchCount;
    }

    @Override
    public int getToolbarWidth() {
        HashMap valueMap = ResourceUtils.cache;
        // For example, a 1080 px display with sidePadding 120 gives a toolbar width of 960.
        int width = this.resources.getDisplayMetrics().widthPixels - this.sidePadding;
        return width;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int startLeft = getPaddingLeft();
        // With atBottom set, items sit in the toolBarHeight band that ends bottomOffset above the
        // bottom; otherwise they start at the top padding.
        int startTop = this.atBottom ? (getMeasuredHeight() - this.bottomOffset) - this.toolBarHeight : getPaddingTop();
        int availableWidth = (getMeasuredWidth() - getPaddingRight()) - startLeft;
        // For example, availableWidth 960, itemSize 120 and a count of 4 give (960 - 480) / 3 =
        // 160, so the first icon touches the left padding and the last ends at the right one, with
        // any remainder from the integer division left at the right.
        int horizontalSpacing = (availableWidth - this.itemSize * this.groupOneSearchCount) / (this.groupOneSearchCount - 1);
        int left = getPaddingLeft();
        int maxChildHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // The loop stops at the first GONE child, so later children are not laid out even if
            // they are visible.
            if (child.getVisibility() == 8) {
                break;
            }
            child.measure(View.MeasureSpec.makeMeasureSpec(this.itemSize, 1073741824), View.MeasureSpec.makeMeasureSpec(this.itemSize, 1073741824));
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // Each item is centred vertically within the toolbar band.
            int itemTop = startTop + ((this.toolBarHeight - height) / 2);
            // Children past groupOneSearchCount are measured but never positioned.
            if (i < this.groupOneSearchCount) {
                int l2 = left;
                int t2 = itemTop;
                child.layout(l2, t2, l2 + width, t2 + height);
                if (maxChildHeight < height) {
                    maxChildHeight = height;
                }
                left += width + horizontalSpacing;
            }
        }
    }

    @Override
    public void setIconFocusId(int iconId) {
        if (findViewById(iconId) == null) {
            return;
        }
        // Ids not found among the descendants are ignored, and a redraw happens only when the
        // focus actually changes.
        if (this.iconFocusId != iconId) {
            this.iconFocusId = iconId;
            invalidate();
        }
    }

    @Override
    public int getToolBarHeight() {
        return 0;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int right = getMeasuredWidth();
        canvas.save();
        // The background covers the full width, from the top down to the bottom padding.
        canvas.drawRect(0.0f, 0.0f, right, getMeasuredHeight() - getPaddingBottom(), this.backgroundPaint);
        canvas.restore();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        canvas.save();
        int size = getChildCount();
        for (int i = 0; i < size; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != 8) {
                if (child instanceof FrameLayout) {
                    ImageView imageView = (ImageView) child.findViewById(R.id.toolbar_key_icon);
                    if (imageView != null) {
                        // Tint precedence: a disabled item is always grey; otherwise
                        // useDefaultTint forces iconColor even on the focused item, and only when
                        // it is off does the focused id get focusIconColor.
                        if (isItemDisabled(child.getId())) {
                            imageView.setColorFilter(Color.argb(120, 112, 112, 112), PorterDuff.Mode.SRC_IN);
                        } else if (this.useDefaultTint) {
                            imageView.setColorFilter(this.iconColor, PorterDuff.Mode.SRC_IN);
                        } else if (child.getId() == this.iconFocusId) {
                            imageView.setColorFilter(this.focusIconColor, PorterDuff.Mode.SRC_IN);
                        } else {
                            imageView.setColorFilter(this.iconColor, PorterDuff.Mode.SRC_IN);
                        }
                    }
                }
            }
        }
        canvas.restore();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onLongClick(View v) {
        return false;
    }

    /**
     * Intercepting every event here, together with onTouchEvent returning true, consumes all
     * touches at this view.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }
}
