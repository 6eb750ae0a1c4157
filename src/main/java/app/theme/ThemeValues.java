/*
 * Holds a keyboard theme: a map looked up by ValueKey, plus key radius, shadow flag, touch effect
 * and border. The two create methods read a normal/pressed pair of color entries from the map and
 * turn it into a ColorStateList, one for function keys and one for regular buttons. The short
 * constructor fills in defaults. copy$default derives an edited instance and null-checks the parts
 * it needs before building it.
 */
package app.theme;

import kotlin.collections.CollectionsKt;

import android.content.res.ColorStateList;

import kotlin.jvm.internal.Intrinsics;

import touch.ButtonTouchEffect;

import app.hashing.HashUtil;

import app.strings.HashUtil2;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ThemeValues {
    public final KeyRadius buttonRadius;
    public final boolean buttonShadow;
    public final ButtonTouchEffect buttonTouchEffect;
    public final BorderKey keyBorder;
    /**
     * Raw map keyed by ValueKey; the create methods read a color only from ColorValue entries, and
     * any other entry type counts as color 0.
     */
    public final Map valueMap;

    /**
     * valueMap is not null-checked here; copy$default checks it before calling this constructor.
     */
    public ThemeValues(Map map, KeyRadius keyRadius, boolean buttonShadow, ButtonTouchEffect buttonTouchEffect, BorderKey borderKey) {
        Intrinsics.checkNotNullParameter(keyRadius, "buttonRadius");
        Intrinsics.checkNotNullParameter(buttonTouchEffect, "buttonTouchEffect");
        Intrinsics.checkNotNullParameter(borderKey, "keyBorder");
        this.valueMap = map;
        this.buttonRadius = keyRadius;
        this.buttonShadow = buttonShadow;
        this.buttonTouchEffect = buttonTouchEffect;
        this.keyBorder = borderKey;
    }

    // Mask bit 4 turns the button shadow on; bit 16 replaces borderKey with a black 1dp border.
    public ThemeValues(Map map, BorderKey borderKey, int mask) {
        // Example: mask 20 (4 | 16) gives radius 6, shadow on, ButtonTouchEffect.None and a 1dp
        // opaque black border, with borderKey ignored (it may then be null). Mask 0 keeps
        // borderKey and turns the shadow off.
        this(map, new KeyRadius(6), (mask & 4) != 0, ButtonTouchEffect.None, (mask & 16) != 0 ? new BorderKey(BorderKey.normalStroke, -16777216, false, false) : borderKey);
    }

    // Each bit set in mask takes the value from themeValues instead of the argument.
    public static ThemeValues copy$default(ThemeValues themeValues, LinkedHashMap map, KeyRadius keyRadius, boolean buttonShadow, ButtonTouchEffect buttonTouchEffect, BorderKey borderKey, int mask) {
        Map valueMap = map;
        // Example: mask 30 (2 | 4 | 8 | 16) copies everything except the map from themeValues, so
        // only the map argument is used.
        if ((mask & 1) != 0) {
            valueMap = themeValues.valueMap;
        }
        if ((mask & 2) != 0) {
            keyRadius = themeValues.buttonRadius;
        }
        if ((mask & 4) != 0) {
            buttonShadow = themeValues.buttonShadow;
        }
        if ((mask & 8) != 0) {
            buttonTouchEffect = themeValues.buttonTouchEffect;
        }
        if ((mask & 16) != 0) {
            borderKey = themeValues.keyBorder;
        }
        // This rejects a null themeValues even when mask is 0.
        themeValues.getClass();
        // These checks run after the mask is applied, so a null argument passes when its bit
        // copies the field from themeValues instead.
        Intrinsics.checkNotNullParameter(valueMap, "valueMap");
        Intrinsics.checkNotNullParameter(keyRadius, "buttonRadius");
        Intrinsics.checkNotNullParameter(buttonTouchEffect, "buttonTouchEffect");
        Intrinsics.checkNotNullParameter(borderKey, "keyBorder");
        return new ThemeValues(valueMap, keyRadius, buttonShadow, buttonTouchEffect, borderKey);
    }

    public final ColorStateList createFuncColors() {
        // Returns null only when both FuncNormal and FuncPress are missing or null. If just one is
        // present, or an entry is not a ColorValue, that side becomes color 0.
        Object normalEntry = this.valueMap.get(ValueKey.FuncNormal);
        if (normalEntry == null && this.valueMap.get(ValueKey.FuncPress) == null) {
            return null;
        }
        ColorValue normalColorValue = normalEntry instanceof ColorValue ? (ColorValue) normalEntry : null;
        int normalColor = normalColorValue != null ? normalColorValue.color : 0;
        Object pressedEntry = this.valueMap.get(ValueKey.FuncPress);
        ColorValue pressedColorValue = pressedEntry instanceof ColorValue ? (ColorValue) pressedEntry : null;
        int pressedColor = pressedColorValue != null ? pressedColorValue.color : 0;
        // The first state set holds the negated attribute id of the second, so ColorStateList
        // matches it when that state is off. normalColor pairs with the first set and pressedColor
        // with the second, by index. The list and toArray round trip returns the same two sets.
        return new ColorStateList((int[][]) ((Collection) CollectionsKt.listOf(new int[][]{new int[]{-16842919}, new int[]{16842919}})).toArray(new int[0][]), new int[]{normalColor, pressedColor});
    }

    /**
     * Works the same way as createFuncColors, but reads the ButtonNormal and ButtonPress entries.
     */
    public final ColorStateList createButtonColors() {
        Object normalEntry = this.valueMap.get(ValueKey.ButtonNormal);
        if (normalEntry == null && this.valueMap.get(ValueKey.ButtonPress) == null) {
            return null;
        }
        ColorValue normalColorValue = normalEntry instanceof ColorValue ? (ColorValue) normalEntry : null;
        int normalColor = normalColorValue != null ? normalColorValue.color : 0;
        Object pressedEntry = this.valueMap.get(ValueKey.ButtonPress);
        ColorValue pressedColorValue = pressedEntry instanceof ColorValue ? (ColorValue) pressedEntry : null;
        int pressedColor = pressedColorValue != null ? pressedColorValue.color : 0;
        return new ColorStateList((int[][]) ((Collection) CollectionsKt.listOf(new int[][]{new int[]{-16842919}, new int[]{16842919}})).toArray(new int[0][]), new int[]{normalColor, pressedColor});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeValues)) {
            return false;
        }
        ThemeValues themeValues = (ThemeValues) obj;
        return Intrinsics.areEqual(this.valueMap, themeValues.valueMap) && Intrinsics.areEqual(this.buttonRadius, themeValues.buttonRadius) && this.buttonShadow == themeValues.buttonShadow && this.buttonTouchEffect == themeValues.buttonTouchEffect && Intrinsics.areEqual(this.keyBorder, themeValues.keyBorder);
    }

    @Override
    public final int hashCode() {
        // Hashing buttonRadius.radius directly equals buttonRadius.hashCode(), because
        // Integer.hashCode(r) is r, so the hash stays consistent with equals.
        return this.keyBorder.hashCode() + ((this.buttonTouchEffect.hashCode() + HashUtil.hashWithBoolean(HashUtil2.hashWithInt(this.buttonRadius.radius, this.valueMap.hashCode() * 31, 31), 31, this.buttonShadow)) * 31);
    }

    @Override
    public final String toString() {
        return "DIYValue(valueMap=" + this.valueMap + ", buttonRadius=" + this.buttonRadius + ", buttonShadow=" + this.buttonShadow + ", buttonTouchEffect=" + this.buttonTouchEffect + ", keyBorder=" + this.keyBorder + ')';
    }
}
