/*
 * Lays out and draws a keyboard toolbar made of icon children. The toolbar can expand into a
 * larger panel, and the user can drag icons to reorder them. onLayout places a first group of
 * icons along the top strip, a second group in a three-column grid and a bottom group, and records
 * the center of each placed icon as a slot. onDraw paints the background, the title and the second
 * group's labels from those slots. Touch handling and drawing share dragState: a drag locks it,
 * moves translate a floating drawable and swap children over a hit slot, and release animates the
 * drawable back and asks the host to save the order.
 */
package com.android.inputmethod.keyboard.toolbar;

import app.keyboard.theme.ThemeUtils;

import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.utils.ResourceUtils;
import com.android.inputmethod.latin.utils.Typefaces;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.toolbar.ToolbarView2;
import app.toolbar.IconAnimationState;
import app.toolbar.AnimatorHolder;
import app.toolbar.SwapPreDrawListener;
import app.toolbar.SettlePreDrawListener;
import app.toolbar.DragUpdateListener;
import app.toolbar.DragAnimatorListener;
import app.toolbar.IconFocusLayoutListener;
import app.toolbar.ToolbarHost;
import app.toolbar.DragItem;

public class ToolbarView extends ToolbarView2
{
    public static final int DEFAULT_GROUP_INDEX = 0;

    public final boolean reorderEnabled = true;
    /**
     * Cleared on every release, and on any intercepted move that does not start a drag.
     */
    public boolean touchActive = true;
    /**
     * Coordinates of the last tracked down event; -1 means no gesture is being tracked.
     */
    public int downX = -1;
    public int downY = -1;
    /**
     * Pointer whose moves drive the drag; -1 when none is tracked.
     */
    public int activePointerId = -1;
    public int titleTextSize = 0;
    public int labelTextSize = 0;
    public int smallLabelTextSize = 0;
    /**
     * Holds the transition taken off the view when a drag starts, so children swapped mid-drag are
     * not animated by it.
     */
    public LayoutTransition layoutTransition;
    public final SparseArray cachedViews;
    /**
     * Slot records rebuilt on every layout, in layout order. The drag hit test and the label
     * positions both read them.
     */
    public final ArrayList slots;
    public int groupOneIconSize;
    public int groupBottomIconSize;
    public int groupTwoIconSize;
    /**
     * Offset between a child's index and its position in slots, used by onDraw; it only holds if
     * that many earlier children added no slot.
     */
    public int numberIconNotMove;
    /**
     * Shared drag record: lock flag, offsets, floating drawable, dragged view, its index and its
     * id in tagIndex.
     */
    public final IconAnimationState dragState;
    public Paint labelPaint;
    public Paint smallLabelPaint;
    public Paint titlePaint;
    public int textHeight;
    public ToolbarHost host;
    /**
     * Distance a pointer must move before a pending drag is taken over.
     */
    public final int touchSlop;
    /**
     * Twenty density pixels rounded to a whole pixel; dragDuration uses it as the distance unit.
     */
    public final float dp20;
    public boolean expanded;
    /**
     * Refreshed in onDraw and onLayout while expanded, and used to find the top of the toolbar
     * strip.
     */
    public int keyboardHeight;
    /**
     * Right edge of the content area; the second group wraps to a new row once its x passes this.
     */
    public int rowEndX;
    /**
     * When set, both touch handlers consume every event and do nothing else.
     */
    public boolean touchBlocked;
    /** The draggable icons' drag records, by child index. */
    public final SparseArray<DragItem> dragItems = new SparseArray<>();

    /**
     * Starts with four icons in each of the first two groups, one bottom icon and one icon offset
     * for slots. The height starts collapsed, and drawing is enabled so onDraw runs for this
     * layout.
     */
    public ToolbarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        groupTwoIconSize = 4;
        groupBottomIconSize = 1;
        cachedViews = new SparseArray();
        slots = new ArrayList();
        IconAnimationState state = new IconAnimationState();
        state.context = context;
        state.reset();
        dragState = state;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        height = toolBarHeight;
        Settings.instance.current.getClass();
        groupOneIconSize = 4;
        numberIconNotMove = 1;
        // For example, a density of 2.0 gives 40.5, which is truncated to 40.
        dp20 = (int)((20F * resources.getDisplayMetrics().density) + 0.5F);
        setWillNotDraw(false);
    }

    /**
     * Returns -1 as a sentinel for expanded, which setToolbarExpanded turns into an unspecified
     * measure spec.
     */
    private int getDesiredHeight()
    {
        if (expanded)
            return -1;
        else
            return toolBarHeight;
    }

    /**
     * Linear search that returns the first slot with the id, or null if none matches or slots is
     * empty.
     */
    public static AnimatorHolder findSlotById(ToolbarView view, int id)
    {
        Iterator iterator = view.slots.iterator();
        while (iterator.hasNext())
        {
            AnimatorHolder slot = (AnimatorHolder)iterator.next();
            if (id == slot.id)
                return slot;
        }
        return null;
    }

    @Override
    public final void initPaints()
    {
        super.initPaints();
        titlePaint = new Paint();
        if (typeface != null)
            titlePaint.setTypeface(typeface);
        else
        {
            if (Typefaces.sansSerif == null)
                Typefaces.sansSerif = Typeface.create(Typeface.SANS_SERIF, 0);
            titlePaint.setTypeface(Typefaces.sansSerif);
        }
        titlePaint.setColor(descriptionTextColor);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(titleTextSize);
        labelPaint = new Paint();
        if (typeface != null)
            labelPaint.setTypeface(typeface);
        else
        {
            if (Typefaces.sansSerif == null)
                Typefaces.sansSerif = Typeface.create(Typeface.SANS_SERIF, 0);
            labelPaint.setTypeface(Typefaces.sansSerif);
        }
        labelPaint.setColor(descriptionTextColor);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(labelTextSize);
        smallLabelPaint = new Paint();
        if (typeface != null)
            smallLabelPaint.setTypeface(typeface);
        else
        {
            if (Typefaces.sansSerif == null)
                Typefaces.sansSerif = Typeface.create(Typeface.SANS_SERIF, 0);
            smallLabelPaint.setTypeface(Typefaces.sansSerif);
        }
        smallLabelPaint.setColor(descriptionTextColor);
        smallLabelPaint.setStyle(Paint.Style.FILL);
        smallLabelPaint.setAntiAlias(true);
        smallLabelPaint.setTextSize(smallLabelTextSize);
        String title = resources.getString(2132083074);
        Rect rect = new Rect();
        titlePaint.getTextBounds(title, 0, title.length(), rect);
        textHeight = rect.height();
    }

    @Override
    public final void loadDimensions()
    {
        super.loadDimensions();
        titleTextSize = (int)getResources().getDimension(2131166144);
        labelTextSize = (int)getResources().getDimension(2131166146);
        smallLabelTextSize = (int)getResources().getDimension(2131166147);
    }

    @Override
    public final void dispatchDraw(Canvas canvas)
    {
        super.dispatchDraw(canvas);
        canvas.save();
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++)
        {
            View child = getChildAt(index);
            // Value 8 is View.GONE; hidden children and non-FrameLayout children are not tinted.
            if (child.getVisibility() == 8 || !(child instanceof FrameLayout))
                continue;
            ImageView icon = (ImageView)child.findViewById(2131428136);
            if (icon != null)
                if (isItemDisabled(child.getId()))
                    icon.setColorFilter(Color.argb(120, 112, 112, 112), android.graphics.PorterDuff.Mode.SRC_IN);
                else
                if (useDefaultTint)
                    icon.setColorFilter(iconColor, android.graphics.PorterDuff.Mode.SRC_IN);
                else
                if (child.getId() == iconFocusId)
                    icon.setColorFilter(focusIconColor, android.graphics.PorterDuff.Mode.SRC_IN);
                else
                    icon.setColorFilter(iconColor, android.graphics.PorterDuff.Mode.SRC_IN);
        }

        IconAnimationState state = dragState;
        // The floating drawable shows while a drag is locked, and during snap-back while both
        // animators exist. onDraw uses the inverse test to hide the dragged icon's label.
        if (state.animating && (state.locked || state.showAnimator != null && state.hideAnimator != null))
        {
            canvas.translate(state.dx, state.dy);
            state.iconDrawable.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public int getToolBarHeight()
    {
        int height;
        if (isVisibleToUser())
            height = toolBarHeight;
        else
            height = 0;
        return height;
    }

    @Override
    public int getToolbarWidth()
    {
        HashMap cache = ResourceUtils.cache;
        return resources.getDisplayMetrics().widthPixels;
    }

    /**
     * Records a slot for a child with a positive id that sets any bit outside the mask 0x841
     * (2113). Id 2 gives 0x843, so it is added; ids 1, 64 and 2048, or any mix of them, are
     * skipped. The slot's index is the child's current position, which the drag swap compares.
     */
    public final void addSlot(View view, int centerX, int centerY)
    {
        int id = view.getId();
        if (id > 0 && (id | 0x841) != 2113)
        {
            AnimatorHolder slot = new AnimatorHolder();
            slot.centerX = centerX;
            slot.centerY = centerY;
            slot.id = id;
            slot.index = indexOfChild(view);
            slots.add(slot);
        }
    }

    /**
     * Scales 150 ms per dp20 of distance and clamps the result to 150..300 ms. With dp20 at 40, a
     * distance of 60 gives 225 ms, a distance of 20 gives 75 raised to 150, and a distance of 100
     * gives 375 cut to 300.
     */
    public final long dragDuration(float distance)
    {
        return Math.min(300L, Math.max(150L, (long)((150F * Math.abs(distance)) / dp20)));
    }

    /**
     * Moves the floating drawable back by offsetX and offsetY, so its center lands on the dragged
     * view's center. The x and y animators run together, each with an update listener and an end
     * listener tagged 0 for x and 1 for y. While both exist, drawing treats the drag as snapping
     * back.
     */
    public final void animateSnapBack()
    {
        IconAnimationState state = dragState;
        int startX = state.dx;
        state.showAnimator = ValueAnimator.ofFloat(startX, startX - state.offsetX).setDuration(dragDuration(state.offsetX));
        int startY = state.dy;
        state.hideAnimator = ValueAnimator.ofFloat(startY, startY - state.offsetY).setDuration(dragDuration(state.offsetY));
        state.showAnimator.addUpdateListener(new DragUpdateListener(this, 0));
        state.hideAnimator.addUpdateListener(new DragUpdateListener(this, 1));
        state.showAnimator.addListener(new DragAnimatorListener(this, 0));
        state.hideAnimator.addListener(new DragAnimatorListener(this, 1));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(state.showAnimator, state.hideAnimator);
        animatorSet.start();
    }

    /**
     * Nothing happens if the state is unchanged. Expanding sets height to an UNSPECIFIED
     * measure spec in place of a fixed height; collapsing restores toolBarHeight.
     */
    public final void setToolbarExpanded(boolean expand)
    {
        // Resets the transient animation before the new height is stored. requestLayout then
        // reruns onLayout with the new expanded flag.
        if (expand == expanded)
            return;
        expanded = expand;
        int height = getDesiredHeight();
        if (height == -1)
            height = android.view.View.MeasureSpec.makeMeasureSpec(0x1fffffff, 0);
        clearAnimation();
        this.height = height;
        requestLayout();
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        int paddingLeft = getPaddingLeft();
        int topOffset;
        if (expanded)
        {
            keyboardHeight = ResourceUtils.getKeyboardHeight(resources);
            // Expanded, the strip sits directly above the keyboard: a measured height of 1200, a
            // keyboard of 800 and a toolbar of 120 put its top at 280.
            topOffset = (getMeasuredHeight() - keyboardHeight) - toolBarHeight;
        } else
        {
            topOffset = getPaddingTop();
        }
        int top = topOffset;
        int width = getMeasuredWidth();
        float bottom = getMeasuredHeight() - getPaddingBottom();
        float contentWidth = width - paddingLeft;
        canvas.save();
        canvas.drawRect(0.0F, top, width, bottom, backgroundPaint);
        if (expanded)
        {
            Resources resources = this.resources;
            String title = resources.getString(2132083074);
            // The baseline sits 6 dp plus the title's height below the top strip.
            canvas.drawText(title, contentWidth / 2.0F - titlePaint.measureText(title) / 2.0F, toolBarHeight + top + ThemeUtils.dpToPxInt(6) + textHeight, titlePaint);
            // A label at least this wide, one third of the content width, is drawn with the
            // smaller paint.
            int columnWidth = (int)(contentWidth / 3F);
            if (expanded)
            {
                int index = groupOneIconSize;
                while (index < groupOneIconSize + groupTwoIconSize)
                {
                    View child = getChildAt(index);
                    if (child.getVisibility() != 8 && child instanceof FrameLayout)
                    {
                        int id = child.getId();
                        IconAnimationState state = dragState;
                        // Skips the label of the icon being dragged or snapped back, and of any
                        // child with a negative id.
                        if ((!state.animating || !state.locked && (state.showAnimator == null || state.hideAnimator == null) || id != state.tagIndex) && id >= 0)
                        {
                            String label;
                            // Picks the label resource by child id; an id not listed gets an empty
                            // label.
                            if (id == 2)
                                label = resources.getString(2132085049);
                            else
                                if (id == 4)
                                    label = resources.getString(2132085050);
                                else
                                    if (id == 8)
                                        label = resources.getString(2132085054);
                                    else
                                        if (id == 16)
                                            label = resources.getString(2132085047);
                                        else
                                            if (id == 32)
                                                label = resources.getString(2132085053);
                                            else
                                                if (id == 128)
                                                    label = resources.getString(2132085048);
                                                else
                                                    if (id == 256)
                                                        label = resources.getString(2132085056);
                                                    else
                                                        if (id == 512)
                                                            label = resources.getString(2132085052);
                                                        else
                                                            if (id == 16384)
                                                                label = resources.getString(2132085055);
                                                            else
                                                                if (id == 1024)
                                                                    label = resources.getString(2132085051);
                                                                else
                                                                    label = "";
                            float labelWidth = labelPaint.measureText(label);
                            // Both paints are shared across labels, so the color is set again for
                            // each label or a disabled color would carry over.
                            if (isItemDisabled(id))
                            {
                                labelPaint.setColor(textDisableIconColor);
                                smallLabelPaint.setColor(textDisableIconColor);
                            } else
                            {
                                labelPaint.setColor(descriptionTextColor);
                                smallLabelPaint.setColor(descriptionTextColor);
                            }
                            if (labelWidth >= (float)columnWidth)
                            {
                                float labelX = ((AnimatorHolder)slots.get(index - numberIconNotMove)).centerX - smallLabelPaint.measureText(label) / 2.0F;
                                int labelY = ((AnimatorHolder)slots.get(index - numberIconNotMove)).centerY;
                                // Centers the label on the slot and puts its baseline two thirds
                                // of the child's height below the slot center.
                                canvas.drawText(label, labelX, labelY + (2 * child.getHeight()) / 3, smallLabelPaint);
                            } else
                            {
                                float labelX = ((AnimatorHolder)slots.get(index - numberIconNotMove)).centerX - labelPaint.measureText(label) / 2.0F;
                                int labelY = ((AnimatorHolder)slots.get(index - numberIconNotMove)).centerY;
                                canvas.drawText(label, labelX, labelY + (2 * child.getHeight()) / 3, labelPaint);
                            }
                        }
                    }
                    index++;
                }
            }
            // One pixel above the strip's bottom, so the divider separates the top row from the
            // expanded panel.
            float lineY = (top + toolBarHeight) - 1;
            canvas.drawLine(0.0F, lineY, width, lineY, linePaint);
        }
        canvas.restore();
    }

    public void setGroupBottomIconSize(int size)
    {
        groupBottomIconSize = size;
    }

    public void setGroupOneIconSize(int size)
    {
        groupOneIconSize = size;
    }

    public void setGroupTwoIconSize(int size)
    {
        groupTwoIconSize = size;
    }

    public void setHost(ToolbarHost host)
    {
        this.host = host;
    }

    @Override
    public void setIconFocusId(int id)
    {
        View view = findViewById(id);
        if (view != null && iconFocusId != id)
        {
            iconFocusId = id;
            invalidate();
        }
        if (view != null && (view instanceof FrameLayout) && view.getViewTreeObserver().isAlive())
            view.getViewTreeObserver().addOnGlobalLayoutListener(new IconFocusLayoutListener(this, view, 1));
    }

    public void setNumberIconNotMove(int count)
    {
        numberIconNotMove = count;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        return false;
    }

    @Override
    public final boolean onLongClick(View v)
    {
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event)
    {
        if (touchBlocked)
            return true;
        if (!reorderEnabled)
            return super.onInterceptTouchEvent(event);
        int action = event.getActionMasked();
        IconAnimationState state = dragState;
        switch (action)
        {
        case 2: // '\002'
            if (!reorderEnabled)
                return super.onInterceptTouchEvent(event);
            if (state.animating && -1 != activePointerId)
            {
                // findPointerIndex may return -1 here, unlike onTouchEvent, which checks for it.
                int pointerIndex = event.findPointerIndex(activePointerId);
                float dx = event.getX(pointerIndex) - (float)downX;
                float dy = event.getY(pointerIndex) - (float)downY;
                if (!(expanded && Math.abs(dx) > (float)touchSlop || Math.abs(dy) > (float)touchSlop))
                {
                    return false;
                } else
                {
                    layoutTransition = getLayoutTransition();
                    if (layoutTransition != null)
                        setLayoutTransition(null);
                    // Value 4 is View.INVISIBLE, so the view keeps its place while the floating
                    // drawable stands in for it.
                    state.iconView.setVisibility(4);
                    state.locked = true;
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }
            }
            // fall through

        case 1: // '\001'
        // A move with no pending drag falls through and also clears the down position.
        default:
            downX = -1;
            downY = -1;
            touchActive = false;
            activePointerId = -1;
            if (state.animating)
                state.reset();
            break;

        case 0: // '\0'
            if (!state.animating)
            {
                downX = (int)event.getX(0);
                downY = (int)event.getY(0);
                activePointerId = event.getPointerId(0);
            } else
            {
                return false;
            }
            break;
        }
        return false;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        slots.clear();
        int toolbarTop;
        if (expanded)
        {
            keyboardHeight = ResourceUtils.getKeyboardHeight(resources);
            toolbarTop = (getMeasuredHeight() - keyboardHeight) - toolBarHeight;
        } else
        {
            toolbarTop = getPaddingTop();
        }
        // The group-two grid starts 1.7 toolbar heights below the strip top, and each new row is
        // another 1.7 heights down.
        int contentBottom = getMeasuredHeight() - getPaddingBottom();
        int contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        rowEndX = getPaddingLeft() + contentWidth;
        // groupOneIconSize must be at least 2, since 1 divides by zero. With contentWidth 1000,
        // itemSize 100 and 4 icons the gap is 600 / 3 = 200, giving lefts 0, 300, 600, 900 and a
        // last right edge of exactly 1000.
        int groupOneGap = (contentWidth - itemSize * groupOneIconSize) / (-1 + groupOneIconSize);
        // Group two uses three columns whatever its size. With contentWidth 1000 and itemSize 100
        // the gap is 233, and columns start 116, 449 and 782 past the left padding.
        int groupTwoGap = (contentWidth - itemSize * 3) / 3;
        int bottomGap = (contentWidth - itemSize * groupBottomIconSize) / groupBottomIconSize;
        int groupTwoHalfGap = groupTwoGap / 2;
        // With one bottom icon the gap is the spare width, so half of it centers the icon from x
        // 0; the left padding is not added.
        int bottomLeft = bottomGap / 2;
        int rowX = getPaddingLeft() + groupTwoHalfGap;
        int rowY = (int)(toolbarTop + 1.7D * toolBarHeight);
        int x = getPaddingLeft();
        int childCount = getChildCount();
        int groupOneMaxHeight = 0;
        int groupTwoMaxHeight = 0;
        int index = 0;
        while (index < childCount)
        {
            View child = getChildAt(index);
            if (child.getVisibility() == 8)
                break;
            // Every child is forced to an exact itemSize square, whatever it asks for.
            child.measure(android.view.View.MeasureSpec.makeMeasureSpec(itemSize, 0x40000000), android.view.View.MeasureSpec.makeMeasureSpec(itemSize, 0x40000000));
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Centers the child in the top strip: a toolBarHeight of 120 and a child of 100 put
            // its top 10 below toolbarTop.
            int childTop = (toolBarHeight - childHeight) / 2 + toolbarTop;
            if (index < groupOneIconSize)
            {
                child.layout(x, childTop, x + childWidth, childTop + childHeight);
                addSlot(child, x + childWidth / 2, childTop + childHeight / 2);
                int maxHeight;
                if (groupOneMaxHeight < childHeight)
                    maxHeight = childHeight;
                else
                    maxHeight = groupOneMaxHeight;
                groupOneMaxHeight = maxHeight;
                x += childWidth + groupOneGap;
            } else
            if (index >= groupOneIconSize && index < groupOneIconSize + groupTwoIconSize)
            {
                // In the 1000-wide example, the third column's next x is 782 + 100 + 233 = 1115,
                // past 1000, so it wraps; after the second column it is 782, so it does not.
                int childRight = rowX + childWidth;
                int childBottom = rowY + childHeight;
                if (expanded)
                {
                    child.layout(rowX, rowY, childRight, childBottom);
                    addSlot(child, rowX + childWidth / 2, rowY + childWidth / 2);
                    int maxHeight;
                    if (groupTwoMaxHeight < childHeight)
                        maxHeight = childHeight;
                    else
                        maxHeight = groupTwoMaxHeight;
                    groupTwoMaxHeight = maxHeight;
                    rowX += childWidth + groupTwoGap;
                    // wrap to the next row once past the row end
                    if (rowX > rowEndX)
                    {
                        rowX = groupTwoHalfGap + getPaddingLeft();
                        rowY = (int)(rowY + 1.7D * toolBarHeight);
                    }
                }
            } else
            if (index >= groupOneIconSize + groupTwoIconSize && index < groupOneIconSize + groupTwoIconSize + groupBottomIconSize && expanded)
            {
                // Bottom icons sit 32 pixels above the content bottom and get no slot, so they are
                // never drop targets.
                rowY = (contentBottom - childHeight) - 32;
                child.layout(bottomLeft, rowY, bottomLeft + childWidth, contentBottom - 32);
            }
            index++;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event)
    {
        if (touchBlocked)
            return true;
        if (!reorderEnabled)
            return super.onTouchEvent(event);
        int action = event.getActionMasked();
        IconAnimationState state = dragState;
        switch (action)
        {
        case 2: // '\002'
            if (!reorderEnabled && !touchActive)
                return super.onTouchEvent(event);
            if (state.locked && -1 != activePointerId)
            {
                int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex < 0)
                    return true;
                int dx = (int)event.getX(pointerIndex) - downX;
                int dy = (int)event.getY(pointerIndex) - downY;
                state.dx = dx;
                // offsetX is how far the floating drawable's center lies from the dragged view's
                // current center; animateSnapBack removes exactly this amount.
                state.offsetX = state.x - (int)(state.iconView.getX() + (float)(state.iconView.getWidth() / 2)) + state.dx;
                state.dy = dy;
                state.offsetY = state.y - (int)(state.iconView.getY() + (float)(state.iconView.getHeight() / 2)) + state.dy;
                invalidate();
                int draggedId = state.tagIndex;
                int dragX = state.x + state.dx;
                int dragY = state.y + state.dy;
                int iconWidth = state.iconView.getWidth();
                int iconHeight = state.iconView.getHeight();
                AnimatorHolder target = null;
                Iterator iterator = slots.iterator();
                do
                {
                    if (!iterator.hasNext())
                        break;
                    AnimatorHolder candidate = (AnimatorHolder)iterator.next();
                    if (draggedId != candidate.id)
                    {
                        int distanceY = candidate.centerY - dragY;
                        // Both distances must be strictly under half the icon's size, so only a
                        // slot within that box counts; the dragged icon's own slot is skipped.
                        if (Math.abs(candidate.centerX - dragX) < iconWidth / 2 && Math.abs(distanceY) < iconHeight / 2)
                        {
                            target = candidate;
                            break;
                        }
                    }
                } while (true);
                View view = null;
                if (target != null)
                    view = findViewById(target.id);
                if (target != null && view != null)
                {
                    int fromIndex = state.index;
                    int toIndex = target.index;
                    if (fromIndex != toIndex)
                    {
                        int movedId = state.tagIndex;
                        // Cancels the slot's running move animations so the next one starts from
                        // where the view is now.
                        if (target.animatorX != null)
                            target.animatorX.cancel();
                        if (target.animatorY != null)
                            target.animatorY.cancel();
                        float targetX = target.centerX;
                        float targetY = target.centerY;
                        if (fromIndex > toIndex)
                        {
                            // With fromIndex 5 and toIndex 2, removing index 2 shifts the dragged
                            // view to 4, which is removed next. Re-adding at 2 and then 5 swaps
                            // the two views.
                            removeViewAt(toIndex);
                            removeViewAt(fromIndex - 1);
                            addView(state.iconView, toIndex);
                            addView(view, fromIndex);
                        } else
                        {
                            // With fromIndex 2 and toIndex 5, removing the dragged view at 2
                            // shifts the target to 4. Re-adding the target at 2 and the dragged
                            // view at 5 completes the swap.
                            removeViewAt(fromIndex);
                            removeViewAt(toIndex - 1);
                            addView(view, fromIndex);
                            addView(state.iconView, toIndex);
                        }
                        // The dragged icon now sits at the target's index, so the next swap
                        // compares against it.
                        state.index = toIndex;
                        ViewTreeObserver observer = view.getViewTreeObserver();
                        // The new positions only exist after the next layout, so both views are
                        // adjusted in pre-draw listeners. The target listener gets its old slot
                        // center and the moved id.
                        observer.addOnPreDrawListener(new SwapPreDrawListener(this, observer, view, targetX, targetY, movedId));
                        ViewTreeObserver draggedObserver = state.iconView.getViewTreeObserver();
                        draggedObserver.addOnPreDrawListener(new SettlePreDrawListener(this, draggedObserver));
                    }
                }
                return true;
            }
            break;

        case 1: // '\001'
            // Clears tracking before the snap-back, so later moves are ignored until a new down.
            downX = -1;
            downY = -1;
            touchActive = false;
            activePointerId = -1;
            if (state.locked)
            {
                animateSnapBack();
                // The drop: the icons' new order is kept for the next start.
                if (host != null)
                    host.saveToolbarIcons();
            } else
            if (state.animating)
                state.reset();
            return true;

        case 0: // '\0'
            // A pending drag with no snap-back running starts right away on a down delivered to
            // this view.
            if (state.animating && (state.showAnimator == null || state.hideAnimator == null))
            {
                layoutTransition = getLayoutTransition();
                if (layoutTransition != null)
                    setLayoutTransition(null);
                state.iconView.setVisibility(4);
                state.locked = true;
                requestDisallowInterceptTouchEvent(true);
                return true;
            }
            break;
        }
        return false;
    }

    @Override
    public final void removeAllViews()
    {
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++)
        {
            getChildAt(index).setOnLongClickListener(null);
            getChildAt(index).setOnTouchListener(null);
        }

        super.removeAllViews();
        cachedViews.clear();
    }
}
