package app.hashing;

/**
 * Shared helpers of the data classes' hashCode and toString, and a linear step used by the fling
 * and touch-effect code. A hash step adds a field's hash to the running value, then multiplies.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** (acc + hash of value) * multiplier, the step of a data-class hashCode for a boolean field. */
    public static int hashWithBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** Same as hashWithBoolean. */
    public static int addBoolean(int acc, int multiplier, boolean value) {
        return hashWithBoolean(acc, multiplier, value);
    }

    /** Same as hashWithBoolean. */
    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return hashWithBoolean(acc, multiplier, value);
    }

    /** Same as hashWithBoolean. */
    public static int combine(int acc, int multiplier, boolean value) {
        return hashWithBoolean(acc, multiplier, value);
    }

    /** The same step for a float field. */
    public static int mixFloatHash(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** Appends the last field and the closing character, and returns the text. */
    public static String appendFloatAndClose(StringBuilder sb, float value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** (value - offset) * scale + base. */
    public static float interpolate(float value, float offset, float scale, float base) {
        return (value - offset) * scale + base;
    }
}
