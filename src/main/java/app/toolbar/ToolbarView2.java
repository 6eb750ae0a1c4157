/*
 * Abstract base for the keyboard's toolbar row. The constructor settles colors, background, font
 * and sizes, preferring a custom theme's values over styled attributes, and reads the screen size.
 * At runtime the view tracks which icon has focus and draws a focus line under it, whose two ends
 * slide to a new icon on separate animators. It also turns icon clicks into key codes for the
 * input method and keeps disabled items as a bitmask. Subclasses supply the width, the toolbar
 * height and the focus-id handling.
 */
package app.toolbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.android.inputmethod.keyboard.CustomKBTheme;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.android.inputmethod.latin.utils.ResourceUtils;

import androidx.core.content.res.ResourcesCompat;
import com.altanix.keyboard.emoji.meme.R;
import dagger.hilt.android.EntryPointAccessors;
import di.AppComponent;
import util.prefs.SharedPrefsHelper;

public abstract class ToolbarView2 extends ViewGroup implements View.OnLongClickListener, View.OnTouchListener {
    /**
     * When set, moveIndicatorTo refreshes bottomOffset from the input method and accepts centres
     * down to screenHeight minus that offset, instead of down to toolBarHeight.
     */
    public boolean atBottom;
    public final int descriptionTextColor;
    public int disabledItems;
    public boolean disableToolBar;
    public final Drawable iconBackground;
    public final int iconColor;
    /**
     * Id of the view the focus line sits under; drawIndicator draws nothing while it is 0 or
     * negative.
     */
    public int iconFocusTag;
    public int indicatorWidth;
    /**
     * Centre of the focused view, taken from its getX/getY plus half its size; the line is centred
     * on indicatorX.
     */
    public float indicatorX;
    public float indicatorY;
    public boolean showingMainKeyboard;
    public final int textDisableIconColor;
    public final int lineColor;
    /**
     * Current theme from the chosen provider; only a CustomKBTheme instance enables theme lookups
     * for colors, background and font.
     */
    public final Object itemSource;
    public Typeface typeface;
    public Paint backgroundPaint;
    public int bottomOffset;
    public int focusIconColor;
    public Paint focusPaint;
    public Paint linePaint;
    public LatinIME latinIme;
    public final Resources resources;
    public int viewBackgroundColor;
    public int height;
    public int normalIconColor;
    public int padding;
    public int toolBarHeight;
    /**
     * Extra shift added to the line's left and right ends. moveIndicatorTo sets both to the
     * old-minus-new centre distance, and FadeUpdateListener runs them down to 0.
     */
    public float indicatorOffsetStart;
    public float indicatorOffsetEnd;
    /**
     * Default display size, captured once at construction; screenWidth sets the row breaks in
     * onMeasure and screenHeight the lower limit when atBottom.
     */
    public final int screenHeight;
    public final int screenWidth;
    /** The icon tinted as focused, the tint of every icon when useDefaultTint is set, and the icons' square size. */
    public int iconFocusId;
    public boolean useDefaultTint;
    public int itemSize;

    public ToolbarView2(Context context, AttributeSet attrs) {
        super(context, attrs, 2130970277);
        this.typeface = null;
        AppComponent.KeyboardThemeProvider tokenState = EntryPointAccessors.fromApplication(context, AppComponent.class).themeProvider();
        AppComponent.KeyboardThemeProvider altTokenState = EntryPointAccessors.fromApplication(context, AppComponent.class).themeProvider();
        this.indicatorOffsetStart = 0;
        this.indicatorOffsetEnd = 0;
        this.atBottom = false;
        this.bottomOffset = 0;
        this.disableToolBar = false;
        this.disabledItems = 0;
        this.resources = getResources();
        // Every attribute read must come before the recycle call below; the typed array cannot be
        // used afterwards.
        TypedArray attrsStyled = context.obtainStyledAttributes(attrs, R.styleable.ToolbarView, 2130970277, 2132149233);
        // Attribute index 1 decides which provider's theme becomes itemSource.
        boolean useAltToken = attrsStyled.getBoolean(1, false);
        this.padding = attrsStyled.getDimensionPixelSize(4, 0);
        this.itemSource = useAltToken ? altTokenState.currentTheme() : tokenState.currentTheme();
        this.descriptionTextColor = getToolbarColor(5, this.resources.getColor(2131100606), attrsStyled, "toolBarDescriptionTextColor");
        this.iconColor = getToolbarColor(7, this.resources.getColor(2131100608), attrsStyled, "toolBarIconColor");
        this.lineColor = getToolbarColor(8, this.resources.getColor(2131100608), attrsStyled, "toolBarLineColor");
        this.textDisableIconColor = getToolbarColor(9, this.resources.getColor(2131100609), attrsStyled, "toolBarTextDisableIconColor");
        // Same attribute index and theme key as iconColor with a different default, so both get
        // the same value whenever the theme or the attribute sets one.
        this.normalIconColor = getToolbarColor(7, this.resources.getColor(2131100637), attrsStyled, "toolBarIconColor");
        this.focusIconColor = getToolbarColor(11, this.resources.getColor(2131100640), attrsStyled, "toolbarFocusIconColor");
        this.viewBackgroundColor = getToolbarColor(10, this.resources.getColor(2131100640), attrsStyled, "toolBarViewBg");
        Object source2 = this.itemSource;
        boolean themed = source2 instanceof CustomKBTheme;
        Drawable toolbarBg;
        // The theme's toolbarIconBackground drawable wins and attribute 12 is the fallback; the
        // field stays null if neither exists.
        if (themed) {
            CustomKBTheme.ResourceCache themeCache = ((CustomKBTheme<?>) source2).getResourceCache();
            String str = SharedPrefsHelper.concat("ToolbarView.", themeCache.getThemeName());
            toolbarBg = themeCache.getDrawable(str, "toolbarIconBackground", getContext());
            if (toolbarBg == null) {
                toolbarBg = attrsStyled.getDrawable(12);
            }
        } else {
            toolbarBg = attrsStyled.getDrawable(12);
        }
        this.iconBackground = toolbarBg;
        Typeface tf = null;
        Typeface fontTf = null;
        if (themed) {
            CustomKBTheme.ResourceCache fontCache = ((CustomKBTheme<?>) source2).getResourceCache();
            fontTf = fontCache.getTypeface("ToolbarView." + fontCache.getThemeName(), "keyFont");
        }
        // Font order: the theme's keyFont, then the font resource at attribute 2, otherwise null.
        if (fontTf != null) {
            tf = fontTf;
        } else {
            int fontResId = attrsStyled.getResourceId(2, -1);
            if (fontResId != -1) {
                tf = ResourcesCompat.getFont(getContext(), fontResId);
            }
        }
        this.typeface = tf;
        this.resources.getDimension(2131166145);
        attrsStyled.recycle();
        this.bottomOffset = ResourceUtils.getBottomOffset(this.resources, Settings.instance.current);
        Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        this.screenWidth = size.x;
        this.screenHeight = size.y;
        // Dimensions must load before height copies toolBarHeight; an override of loadDimensions
        // runs here, before the subclass's own field initialisers.
        loadDimensions();
        // The height measured to; ToolbarView changes it for its expanded grid.
        this.height = this.toolBarHeight;
        // Paints take the resolved colors, so initPaints must follow the color reads.
        initPaints();
    }

    // Prefers the theme's toolbar color for the key, falling back to the styled attribute.
    public final int getToolbarColor(int resId, int colorDef, TypedArray typedArray, String toolbarColorKey) {
        Object source = this.itemSource;
        if (source instanceof CustomKBTheme) {
            CustomKBTheme.ResourceCache themeCache = ((CustomKBTheme<?>) source).getResourceCache();
            // The theme lookup section is "ToolbarView." plus the theme name, for example
            // ToolbarView.Dark for a theme named Dark.
            Integer tcColor = themeCache.getColor("ToolbarView." + themeCache.getThemeName(), toolbarColorKey);
            int color = tcColor != null ? tcColor.intValue() : typedArray.getColor(resId, colorDef);
            return color;
        }
        return typedArray.getColor(resId, colorDef);
    }

    /**
     * Colors are copied into the paints at call time, so a later change to a color field needs
     * another initPaints call before it shows; the focus line is 5 pixels wide and the divider 1.
     */
    public void initPaints() {
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(this.viewBackgroundColor);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint.setAntiAlias(true);
        this.linePaint = new Paint();
        this.linePaint.setColor(this.lineColor);
        this.linePaint.setStrokeWidth(1.0f);
        this.focusPaint = new Paint();
        this.focusPaint.setColor(this.focusIconColor);
        this.focusPaint.setStrokeWidth(5.0f);
    }

    public final void drawIndicator(Canvas canvas) {
        // No line is drawn while no icon has focus or while the main keyboard shows.
        if (this.iconFocusTag <= 0 || this.showingMainKeyboard) {
            return;
        }
        float halfWidth = this.indicatorWidth / 2.0f;
        // The line sits 2 pixels above the toolbar's bottom edge; with indicatorX 100, width 40
        // and zero offsets it runs from 80 to 120.
        float lineY = this.toolBarHeight + -1.0f - 1.0f;
        canvas.drawLine(this.indicatorX - halfWidth + this.indicatorOffsetStart, lineY, halfWidth + this.indicatorX + this.indicatorOffsetEnd, lineY, this.focusPaint);
    }

    public final void moveIndicatorTo(View focusedView) {
        // At the bottom the offset is refreshed from the input method first, so latinIme must be
        // set in that case.
        if (this.atBottom) {
            this.bottomOffset = this.latinIme.bottomInset;
        }
        int newFocus = focusedView.getId();
        // Ids 4096 and 8192 never move the line, and neither does the id that already has focus.
        if (newFocus != 4096 && newFocus != 8192 && this.iconFocusTag != newFocus) {
            float centerX = focusedView.getWidth() / 2.0f + focusedView.getX();
            float centerY = focusedView.getHeight() / 2.0f + focusedView.getY();
            // A centre identical to the current one, or lower on screen than the allowed limit,
            // leaves focus unchanged.
            if ((centerX == this.indicatorX && centerY == this.indicatorY) || centerY > (this.atBottom ? this.screenHeight - this.bottomOffset : this.toolBarHeight)) {
                return;
            }
            // Focus is taken before the direction test, so a view whose centre differs only
            // vertically changes the focus tag without moving the line.
            this.iconFocusTag = newFocus;
            float halfWidth = this.indicatorWidth / 2.0f;
            float currentLeft = this.indicatorX - halfWidth;
            float currentRight = halfWidth + this.indicatorX;
            float targetLeft = centerX - halfWidth;
            float targetRight = halfWidth + centerX;
            // Both offsets equal indicatorX minus centerX, since both ends share the width. Moving
            // from 200 to 100 with width 40 gives offsets of 100: the line is first drawn at
            // 180..220, its left end slides over 300 ms, and the right end starts 150 ms later.
            if (centerX < this.indicatorX) {
                float startOffset = currentLeft - targetLeft;
                float endOffset = currentRight - targetRight;
                this.indicatorOffsetStart = startOffset;
                this.indicatorOffsetEnd = endOffset;
                ValueAnimator animStart = ValueAnimator.ofFloat(0.0f, 1.0f);
                animStart.setDuration(300);
                animStart.addUpdateListener(new FadeUpdateListener(this, startOffset, 0));
                ValueAnimator animEnd = ValueAnimator.ofFloat(0.0f, 1.0f);
                animEnd.setStartDelay(150);
                animEnd.setDuration(300);
                animEnd.addUpdateListener(new FadeUpdateListener(this, endOffset, 1));
                // The centre jumps at once; only the offsets keep the drawn line at its old place
                // until the animators run them down.
                this.indicatorX = centerX;
                this.indicatorY = centerY;
                animStart.start();
                animEnd.start();
            } else if (centerX > this.indicatorX) {
                // Moving right makes both offsets negative; the leading right end (mode 2) starts
                // first and the left end (mode 3) waits 150 ms.
                float startOffset = currentLeft - targetLeft;
                float endOffset = currentRight - targetRight;
                this.indicatorOffsetStart = startOffset;
                this.indicatorOffsetEnd = endOffset;
                ValueAnimator animStart = ValueAnimator.ofFloat(0.0f, 1.0f);
                animStart.setDuration(300);
                animStart.addUpdateListener(new FadeUpdateListener(this, endOffset, 2));
                ValueAnimator animEnd = ValueAnimator.ofFloat(0.0f, 1.0f);
                animEnd.setStartDelay(150);
                animEnd.setDuration(300);
                animEnd.addUpdateListener(new FadeUpdateListener(this, startOffset, 3));
                this.indicatorX = centerX;
                this.indicatorY = centerY;
                animStart.start();
                animEnd.start();
            }
        }
    }

    public void loadDimensions() {
        // Toolbar height and indicator width come from the same dimension, so the line is as wide
        // as the toolbar is tall.
        this.toolBarHeight = (int) this.resources.getDimension(2131165365);
        this.indicatorWidth = (int) this.resources.getDimension(2131165365);
        this.itemSize = (int) this.resources.getDimension(R.dimen.toolbar_icon_size);
    }

    /**
     * True when every bit of i is already disabled. With disabledItems 6, i of 2 gives true, while
     * i of 8 gives 14 and so false. An i of 0 always counts as disabled.
     */
    public final boolean isItemDisabled(int i) {
        return (i | this.disabledItems) == this.disabledItems;
    }

    public final boolean isVisibleToUser() {
        return getVisibility() == 0;
    }

    public int getIconFocusTag() {
        return iconFocusTag;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        SettingsValues settingsValues = Settings.instance.current;
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int navItemSpacing) {
        int combineMeasuredStates = 0;
        int totalWidth = 0;
        int totalHeight = 0;
        int rowCount = 0;
        // Children that are GONE (8) are skipped; the rest are measured with the parent's specs so
        // they have sizes for layout, and their measured states are gathered.
        final int tabCount = getChildCount();
        for (int index = 0; index < tabCount; ++index) {
            final View view = this.getChildAt(index);
            if (view.getVisibility() != 8) {
                this.measureChild(view, widthMeasureSpec, navItemSpacing);
                totalWidth += view.getMeasuredWidth();
                if ((totalWidth / this.screenWidth) > rowCount) {
                    totalHeight += view.getMeasuredHeight();
                    ++rowCount;
                } else {
                    totalHeight = Math.max(totalHeight, view.getMeasuredHeight());
                }
                combineMeasuredStates = View.combineMeasuredStates(combineMeasuredStates, view.getMeasuredState());
            }
        }
        // The width is whatever the subclass reports; the height resolves the height field against
        // the second spec, with child states shifted by 16 into the height-state bits.
        this.setMeasuredDimension(this.getToolbarWidth(), View.resolveSizeAndState(this.height, navItemSpacing, combineMeasuredStates << 16));
    }

    public abstract int getToolbarWidth();

    public abstract void setIconFocusId(final int icon);

    public void setDisableToolBar(final boolean disable) {
        this.disableToolBar = disable;
    }

    /**
     * ORs one or two ids into the mask; any other count changes nothing but still redraws.
     * Disabling 2 and then 8 leaves 10.
     */
    public void setDisableToolBarItem(final int... value) {
        if (value.length == 1) {
            this.disabledItems |= value[0];
        } else if (value.length == 2) {
            this.disabledItems |= (value[0] | value[1]);
        }
        invalidate();
    }

    /**
     * Clears the given bits; clearing a bit that is not set has no effect.
     */
    public void setEnableToolBarItem(final int... value) {
        if (value.length == 1) {
            this.disabledItems &= ~value[0];
        } else if (value.length == 2) {
            this.disabledItems &= ~value[0];
            this.disabledItems &= ~value[1];
        }
        invalidate();
    }

    public void setListener(final LatinIME latinIme) {
        this.latinIme = latinIme;
    }

    public void setShowingMainKeyboard(final boolean showingMainKeyboard) {
        // Redraws only on a real change, since drawIndicator hides the line while the main
        // keyboard shows.
        if (this.showingMainKeyboard != showingMainKeyboard) {
            this.showingMainKeyboard = showingMainKeyboard;
            invalidate();
        }
    }

    public abstract int getToolBarHeight();

    /**
     * An icon's click: the input method acts on the icon's code, a single bit (2 search, 4, 8, 16,
     * 128 clipboard, 1024 and 16384 text art send their key codes; 32 hands over to the next input
     * method), then the focus line moves under the icon once laid out.
     */
    public void onIconClick(View view) {
        int id = view.getId();
        // Nothing is sent without an input method or for a disabled id, and id 0 always counts as
        // disabled.
        if (this.latinIme != null && !isItemDisabled(id)) {
            // Bits are tested in this order and the first match wins: 2, 4, 128, 1024, 16, 8,
            // 16384, so id 6 sends -11. No matching bit gives 0, and 0 sends nothing.
            int code = (id & 2) != 0 ? -11 : (id & 4) != 0 ? -17 : (id & 0x80) != 0 ? -19 : (id & 0x400) != 0 ? -16
                    : (id & 0x10) != 0 ? -7 : (id & 8) != 0 ? -21 : (id & 0x4000) != 0 ? -22 : 0;
            // Bit 32 is checked before the code, so id 34 runs the shortcut instead of sending
            // -11.
            if ((id & 0x20) != 0) {
                this.latinIme.handleToolbarShortcut();
            } else if (code != 0) {
                this.latinIme.sendKeyCode(false, code, -1, -1);
            }
        }
        invalidate();
        // The listener is added only while the observer is alive, since ViewTreeObserver throws
        // IllegalStateException for a dead one.
        if (view.getViewTreeObserver().isAlive()) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new IconFocusLayoutListener(this, view, 0));
        }
    }
}
