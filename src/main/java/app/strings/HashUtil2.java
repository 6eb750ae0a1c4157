package app.strings;

/**
 * Shared helpers of the data classes' hashCode and toString for int, String and boolean fields.
 * A hash step adds a field's hash to the running value, then multiplies.
 */
public final class HashUtil2 {
    private HashUtil2() {
    }

    /** (acc + value) * multiplier, the step of a data-class hashCode for an int field. */
    public static int hashWithInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    /** Same as hashWithInt. */
    public static int hashInt(int value, int acc, int multiplier) {
        return hashWithInt(value, acc, multiplier);
    }

    /** Same as hashWithInt. */
    public static int addInt(int value, int acc, int multiplier) {
        return hashWithInt(value, acc, multiplier);
    }

    /** The same step for a String field; null hashes as 0. */
    public static int hashString(int acc, int multiplier, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Same as hashString. */
    public static int hashCombine(int acc, int multiplier, String value) {
        return hashString(acc, multiplier, value);
    }

    /** Appends the last field and the closing character, and returns the text. */
    public static String appendBooleanAndClose(StringBuilder sb, boolean value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** Same as appendBooleanAndClose. */
    public static String appendAndClose(StringBuilder sb, boolean value, char close) {
        return appendBooleanAndClose(sb, value, close);
    }

    /** Same as appendBooleanAndClose. */
    public static String finishString(StringBuilder sb, boolean value, char close) {
        return appendBooleanAndClose(sb, value, close);
    }
}
