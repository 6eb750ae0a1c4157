/*
 * Immutable value describing a key border: a stroke width in pixels, an int color and two key-type
 * flags. Three preset stroke widths are converted from dp through ThemeUtils.dpToPx once, when the
 * class initializes. copy$default builds an edited instance from an existing one. equals, hashCode
 * and toString all cover the same four fields.
 */
package app.theme;

import app.keyboard.theme.ThemeUtils;

import app.strings.HashUtil2;

import app.hashing.HashUtil;

public final class BorderKey {
    /**
     * These constants are evaluated once at class initialization, so they keep whatever dpToPx
     * returned at that moment.
     */
    public static final float thinStroke = ThemeUtils.dpToPx(0.5f);
    public static final float thickStroke = ThemeUtils.dpToPx(2f);
    public static final float normalStroke = ThemeUtils.dpToPx(1f);

    public final boolean normalKey;
    public final boolean functionKey;
    public final int color;
    public final float strokePx;

    public BorderKey(float strokePx, int color, boolean normalKey, boolean functionKey) {
        this.normalKey = normalKey;
        this.functionKey = functionKey;
        this.color = color;
        this.strokePx = strokePx;
    }

    // Each bit set in mask takes the value from borderKey instead of the argument.
    public static BorderKey copy$default(BorderKey borderKey, boolean normalKey, boolean functionKey, int color, float strokePx, int mask) {
        // Example: mask 12 (4 | 8) keeps the caller's normalKey and functionKey but copies color
        // and strokePx from borderKey; mask 0 uses only the arguments.
        if ((mask & 1) != 0) {
            normalKey = borderKey.normalKey;
        }
        if ((mask & 2) != 0) {
            functionKey = borderKey.functionKey;
        }
        if ((mask & 4) != 0) {
            color = borderKey.color;
        }
        if ((mask & 8) != 0) {
            strokePx = borderKey.strokePx;
        }
        // This throws NullPointerException for a null source, so a null borderKey is rejected even
        // when mask is 0.
        borderKey.getClass();
        // The constructor takes strokePx and color first, which is the reverse of the order
        // copy$default receives them in.
        return new BorderKey(strokePx, color, normalKey, functionKey);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderKey)) {
            return false;
        }
        BorderKey borderKey = (BorderKey) obj;
        if (this.normalKey != borderKey.normalKey) {
            return false;
        }
        if (this.functionKey != borderKey.functionKey) {
            return false;
        }
        if (this.color != borderKey.color) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, unlike a
        // plain == on floats.
        return Float.compare(this.strokePx, borderKey.strokePx) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash folds in normalKey, functionKey, color and strokePx, the same fields equals
        // compares, so equal borders hash alike.
        return Float.hashCode(this.strokePx) + HashUtil2.hashWithInt(this.color, HashUtil.hashWithBoolean(Boolean.hashCode(this.normalKey) * 31, 31, this.functionKey), 31);
    }

    @Override
    public final String toString() {
        // The output lists the fields in declaration order, and the helper appends the stroke
        // value and the closing parenthesis.
        return HashUtil.appendFloatAndClose(new StringBuilder("DIYBorderKey(normalKey=").append(this.normalKey).append(", functionKey=").append(this.functionKey).append(", color=").append(this.color).append(", strokePx="), this.strokePx, ')');
    }
}
