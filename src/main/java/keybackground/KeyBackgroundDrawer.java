/*
 * Draws one keyboard key's background from theme values. Most values are looked up under
 * "<module>.<theme name>" for each module in the given list, in order, and the first non-null
 * value wins. drawKey fills a rounded rectangle with an optional shadow and may stroke a border
 * over it. The canvas is shifted by the padding first and shifted back at the end.
 */
package keybackground;

import app.keyboard.theme.ThemeUtils;

import app.theme.db.ThemeItem;

import app.theme2.FileThemeResources;
import app.theme2.ItemDrawer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.android.inputmethod.keyboard.Key;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import java.util.Iterator;
import java.util.List;

public final class KeyBackgroundDrawer extends FileThemeResources implements ItemDrawer {
    public final Context context2;
    public float cornerRadius;
    public final RectF keyRect;
    public final int[] normalState;
    public final Paint paint;
    public final int[] pressedState;
    public int shadowColor;
    public final float shadowDx;
    public float shadowDy;
    public float shadowRadius;

    public KeyBackgroundDrawer(Context context, ThemeItem themeItem) {
        super(context, themeItem);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(themeItem, "theme");
        this.context2 = context;
        // The normal set holds the negated pressed attribute, which ColorStateList matches when
        // that state is absent; drawKey picks one of the two sets per key.
        this.normalState = new int[]{-16842919};
        this.pressedState = new int[]{16842919};
        this.keyRect = new RectF();
        this.paint = new Paint(1);
        this.shadowRadius = ThemeUtils.dpToPx(8.0f);
        this.shadowDx = ThemeUtils.dpToPx(0.0f);
        this.shadowDy = ThemeUtils.dpToPx(4.0f);
        this.shadowColor = -16777216;
        this.cornerRadius = ThemeUtils.dpToPx(8.0f);
    }

    /**
     * Tries each module prefix in list order; for example, modules Base and Extra with theme Dark
     * query "Base.Dark" and then "Extra.Dark". Returns the first non-null list, or null for an
     * empty list or no match.
     */
    public final ColorStateList getColorStateList(String str, List list) {
        ColorStateList colorStateList;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                colorStateList = null;
                break;
            }
            colorStateList = getColorStateList(((String) it.next()) + "." + getThemeName(), str);
            if (colorStateList != null) {
                break;
            }
        }
        return colorStateList;
    }

    @Override
    public final void drawKey(List list, Canvas canvas, Key key, Rect rect) {
        Intrinsics.checkNotNullParameter(list, "modules");
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(rect, "padding");
        // Pressed keys get a tighter shadow, radius and vertical offset 0.5 dp, against 1 dp and 2
        // dp at rest.
        this.shadowRadius = key.pressed ? ThemeUtils.dpToPx(0.5f) : ThemeUtils.dpToPx(1.0f);
        this.shadowDy = key.pressed ? ThemeUtils.dpToPx(0.5f) : ThemeUtils.dpToPx(2.0f);
        Iterator it = list.iterator();
        // An empty module list keeps the initial 0, and a list with no match ends on the last null
        // lookup; both give a corner radius of 0.
        Integer radius = 0;
        while (it.hasNext()) {
            radius = getDimensionPixelSize(((String) it.next()) + "." + getThemeName(), "keyCornerRadius");
            if (radius != null) {
                break;
            }
        }
        Integer num = null;
        float strokeWidth = 0.0f;
        this.cornerRadius = radius != null ? radius.intValue() : 0.0f;
        // The shadow switch is read only under the KeyboardView prefix, not through the module
        // list.
        Boolean boolValue = getBoolean("KeyboardView." + getThemeName(), "keyShadow");
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        int type = key.backgroundType;
        ColorStateList backgroundColors = getColorStateList(type == 0 ? "keyBackgroundEmpty" : type == 1 ? "keyBackground" : type == 2 ? "functionalKeyBackground" : type == 6 ? "spacebarBackground" : type == 8 ? "enterBackground" : type == 9 ? "backspaceBackground" : type == 10 ? "more123Background" : type == 11 ? "shiftKeyBackground" : "keyBackground", list);
        if (backgroundColors == null) {
            // Falls back when the theme lacks the type-specific attribute. For example, a type 9
            // key without backspaceBackground takes functionalKeyBackground or keyBackground
            // depending on isFunctional; unknown types already map to keyBackground.
            backgroundColors = getColorStateList(key.isFunctional() ? "functionalKeyBackground" : "keyBackground", list);
        }
        // With no color list at all the fill stays 0, a fully transparent color whose zero alpha
        // also turns the shadow off below.
        int color = 0;
        if (backgroundColors != null) {
            color = backgroundColors.getColorForState(key.pressed ? this.pressedState : this.normalState, 0);
        }
        // A shadow is drawn only for visible, non-empty keys when the theme enables it
        if (((color >> 24) & 255) == 0 || type == 0 || !Intrinsics.areEqual(boolValue, Boolean.TRUE)) {
            paint.clearShadowLayer();
        } else {
            paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
        }
        paint.setColor(color);
        int keyWidth = key.getWidth();
        int left = rect.left;
        // The rectangle covers the key plus padding on both sides. A 100 px key with 4 px left and
        // right padding gives width 108, and translating by -4 puts its left edge 4 px before the
        // key's origin.
        int width = keyWidth + left + rect.right;
        int top = rect.top;
        int height = key.height + top + rect.bottom;
        RectF rectF = this.keyRect;
        rectF.set(0.0f, 0.0f, width, height);
        canvas.translate(-left, -top);
        float f = this.cornerRadius;
        canvas.drawRoundRect(rectF, f, f, paint);
        // Cleared after the fill so the border stroke drawn next has no shadow.
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.STROKE);
        Iterator it2 = list.iterator();
        while (true) {
            if (!it2.hasNext()) {
                num = null;
                break;
            }
            Number borderColor = getColor(((String) it2.next()) + "." + getThemeName(), "keyBorderColor");
            if (borderColor != null) {
                num = borderColor.intValue();
                break;
            }
        }
        paint.setColor(num != null ? num.intValue() : 0);
        Iterator it3 = list.iterator();
        while (true) {
            if (!it3.hasNext()) {
                break;
            }
            Number stroke = getDimensionPixelSize(((String) it3.next()) + "." + getThemeName(), "keyBorderStroke");
            if (stroke != null) {
                strokeWidth = stroke.intValue();
                break;
            }
        }
        paint.setStrokeWidth(strokeWidth);
        // This branch and the next are complements, so each key checks exactly one flag:
        // keyFunctionBorder for functional keys and types 6 and 7, keyNormalBorder for the rest.
        // Pressed keys get no border either way.
        if (key.isFunctional() || type == 6 || type == 7) {
            Iterator it4 = list.iterator();
            Boolean obj = null;
            while (true) {
                if (it4.hasNext()) {
                    obj = getBoolean(((String) it4.next()) + "." + getThemeName(), "keyFunctionBorder");
                    if (obj != null) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            if (Intrinsics.areEqual(obj, Boolean.TRUE) && !key.pressed) {
                float f2 = this.cornerRadius;
                canvas.drawRoundRect(rectF, f2, f2, paint);
            }
        }
        if (!key.isFunctional() && type != 6 && type != 7) {
            Iterator it5 = list.iterator();
            Boolean obj2 = null;
            while (true) {
                if (!it5.hasNext()) {
                    break;
                }
                Boolean next = getBoolean(((String) it5.next()) + "." + getThemeName(), "keyNormalBorder");
                if (next != null) {
                    obj2 = next;
                    break;
                }
            }
            if (Intrinsics.areEqual(obj2, Boolean.TRUE) && !key.pressed) {
                float f3 = this.cornerRadius;
                canvas.drawRoundRect(rectF, f3, f3, paint);
            }
        }
        // Undoes the padding shift so the caller's canvas is left as it was.
        canvas.translate(left, top);
    }

    @Override
    public final void load() {
        super.load();
        // Replaces the constructor's shadow color with a color resource once the base class has
        // loaded.
        this.shadowColor = ContextCompat.getColor(this.context2, 2131099735);
    }
}
