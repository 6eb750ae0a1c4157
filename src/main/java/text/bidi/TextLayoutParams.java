/*
 * Value object for text layout settings: paint, direction heuristic, break strategy and
 * hyphenation frequency. Equality and hashing are built from the paint's individual attributes
 * rather than the TextPaint object, so params from different paints with matching settings compare
 * equal. It can be built from raw values or from a platform PrecomputedText.Params.
 */
package text.bidi;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {

    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextDirectionHeuristic textDirection;
    public final TextPaint textPaint;

    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            new PrecomputedText.Params.Builder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirection).build();
        }
        this.textPaint = textPaint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * Copies the four settings out of a platform Params. PrecomputedText.Params exists only from
     * API 28, so callers must check the level first.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        textPaint = params.getTextPaint();
        textDirection = params.getTextDirection();
        breakStrategy = params.getBreakStrategy();
        hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut before any field reads.
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }

        TextLayoutParams other = (TextLayoutParams) obj;

        // The cheap int checks run before the costlier paint comparison.
        if (breakStrategy != other.breakStrategy || hyphenationFrequency != other.hyphenationFrequency) {
            return false;
        }

        // Compares the paint attribute by attribute. The typeface may be null on either side and
        // matches only another null.
        if (textPaint.getTextSize() == other.textPaint.getTextSize() && textPaint.getTextScaleX() == other.textPaint.getTextScaleX()
                && textPaint.getTextSkewX() == other.textPaint.getTextSkewX() && textPaint.getLetterSpacing() == other.textPaint.getLetterSpacing()
                && TextUtils.equals(textPaint.getFontFeatureSettings(), other.textPaint.getFontFeatureSettings())
                && textPaint.isElegantTextHeight() == other.textPaint.isElegantTextHeight()
                && textPaint.getFlags() == other.textPaint.getFlags() && textPaint.getTextLocales().equals(other.textPaint.getTextLocales())
                && (textPaint.getTypeface() == null ? other.textPaint.getTypeface() == null : textPaint.getTypeface().equals(other.textPaint.getTypeface()))) {
            // The direction heuristic is compared by reference, so only the same instance matches.
            return textDirection == other.textDirection;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields that equals compares except font feature settings. Equal objects still
        // hash alike, because leaving out a field can only merge hash values, never split them.
        return Objects.hash(new Object[]{Float.valueOf(textPaint.getTextSize()), Float.valueOf(textPaint.getTextScaleX()), Float.valueOf(textPaint.getTextSkewX()), Float.valueOf(textPaint.getLetterSpacing()), Integer.valueOf(textPaint.getFlags()), textPaint.getTextLocales(), textPaint.getTypeface(), Boolean.valueOf(textPaint.isElegantTextHeight()), textDirection, Integer.valueOf(breakStrategy), Integer.valueOf(hyphenationFrequency)});
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("{");

        stringBuilder.append("textSize=" + textPaint.getTextSize());
        stringBuilder.append(", textScaleX=" + textPaint.getTextScaleX());
        stringBuilder.append(", textSkewX=" + textPaint.getTextSkewX());
        stringBuilder.append(", letterSpacing=" + textPaint.getLetterSpacing());
        stringBuilder.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        stringBuilder.append(", textLocale=" + textPaint.getTextLocales());
        stringBuilder.append(", typeface=" + textPaint.getTypeface());
        // Variation settings are read only on API 26 and above, where the paint has
        // getFontVariationSettings.
        if (Build.VERSION.SDK_INT >= 26) {
            stringBuilder.append(", variationSettings=" + textPaint.getFontVariationSettings());
        }

        stringBuilder.append(", textDir=" + textDirection);
        stringBuilder.append(", breakStrategy=" + breakStrategy);
        stringBuilder.append(", hyphenationFrequency=" + hyphenationFrequency);
        stringBuilder.append("}");

        return stringBuilder.toString();
    }
}
