/*
 * Search-mode toolbar that places up to groupOneSearchCount icons on an eight-slot row, where the
 * first and fifth items each take two slots. It paints a background and an indicator, then tints
 * the icons by their disabled, default or focus state. Focus changes also toggle which items are
 * disabled and attach a SearchLayoutListener to the focused FrameLayout. The width is the full
 * display width, and height is reported only while the view is visible.
 */
package com.android.inputmethod.keyboard.toolbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.altanix.keyboard.emoji.meme.R;
import com.android.inputmethod.latin.utils.ResourceUtils;

import java.util.HashMap;

import app.toolbar.ToolbarView2;
import app.toolbar.SearchLayoutListener;
import app.toolbar.ToolbarHost;

public class ToolbarSearchView extends ToolbarView2 {
    public int groupOneSearchCount = 5;
    public ToolbarHost host;

    public ToolbarSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The height is taken from toolBarHeight as it stands once the super constructor has run.
        this.height = this.toolBarHeight;
        setWillNotDraw(false);
    }

    public void setGroupOneSearchCount(int groupOneSearchCount) {
        this.groupOneSearchCount = groupOneSearchCount;
    }

    public void setHost(ToolbarHost callback) {
        this.host = callback;
    }

    @Override
    public int getToolBarHeight() {
        // A hidden toolbar contributes no height.
        if (isVisibleToUser()) {
            return this.toolBarHeight;
        }
        return 0;
    }

    @Override
    public int getToolbarWidth() {
        HashMap valueMap = ResourceUtils.cache;
        return this.resources.getDisplayMetrics().widthPixels;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        // Eight item slots separated by seven gaps; for example, a width of 1080 with no padding
        // and itemSize 100 gives (1080 - 800) / 7 = 40.
        int totalSpacing = (((getMeasuredWidth() - getPaddingLeft()) - getPaddingRight()) - (this.itemSize * 8)) / 7;
        int startLeft = getPaddingLeft();
        int maxChildHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // The loop stops at the first GONE child, so later children are left unlaid.
            if (child.getVisibility() == 8) {
                break;
            }
            child.measure(View.MeasureSpec.makeMeasureSpec(this.itemSize, 1073741824), View.MeasureSpec.makeMeasureSpec(this.itemSize, 1073741824));
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int offset = (this.toolBarHeight - height) / 2;
            int itemTop = getPaddingTop() + offset;
            // Children past groupOneSearchCount are measured but not positioned.
            if (i < this.groupOneSearchCount) {
                int l2 = startLeft;
                child.layout(l2, itemTop, l2 + width, itemTop + height);
                if (maxChildHeight < height) {
                    maxChildHeight = height;
                }
                // the first and fifth items take a double slot
                if (i == 0 || i == 4) {
                    // A double slot advances by two widths and two gaps, with the item
                    // left-aligned in it; with width 100 and spacing 40, the items start at 0,
                    // 280, 420, 560 and 700 from the left padding.
                    startLeft += width * 2;
                    startLeft += totalSpacing * 2;
                } else {
                    startLeft += width;
                    startLeft += totalSpacing;
                }
            }
        }
    }

    @Override
    public void setIconFocusId(int iconId) {
        View cur = findViewById(iconId);
        // Focus id 8 passes the 8192 flag to setDisableToolBarItem; any other id clears every
        // disabled item and redraws.
        if (iconId == 8) {
            setDisableToolBarItem(8192);
        } else {
            this.disabledItems = 0;
            invalidate();
        }
        // Only a FrameLayout target gets the listener, which runs on the next global layout;
        // isAlive is checked because adding a listener to a dead observer throws.
        if (cur instanceof FrameLayout) {
            ViewTreeObserver vto = cur.getViewTreeObserver();
            if (vto.isAlive()) {
                vto.addOnGlobalLayoutListener(new SearchLayoutListener(1, (FrameLayout) cur, this));
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int right = getMeasuredWidth();
        canvas.save();
        canvas.drawRect(0.0f, 0.0f, right, getMeasuredHeight() - getPaddingBottom(), this.backgroundPaint);
        // The indicator is drawn over the background, inside the same save and restore.
        drawIndicator(canvas);
        canvas.restore();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        canvas.save();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != 8) {
                if (child instanceof FrameLayout) {
                    ImageView imageView = (ImageView) child.findViewById(R.id.toolbar_key_icon);
                    if (imageView != null) {
                        // Disabled items are grey first; useDefaultTint overrides focus, and
                        // otherwise the focused id gets focusIconColor.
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
        // Touch events passed to this listener are reported as unhandled.
        return false;
    }

    @Override
    public final boolean onLongClick(View v) {
        return false;
    }
}
