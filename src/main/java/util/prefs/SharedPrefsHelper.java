package util.prefs;

import android.content.SharedPreferences;

/**
 * Writes one string preference, and the string helpers of the data classes' toString.
 */
public final class SharedPrefsHelper {
    private SharedPrefsHelper() {
    }

    /** Stores value under key and applies the edit asynchronously. */
    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Appends the last field and the closing character, and returns the text. */
    public static String appendIntAndClose(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** Same as appendIntAndClose. */
    public static String appendAndBuild(StringBuilder sb, int value, char close) {
        return appendIntAndClose(sb, value, close);
    }

    /** Appends the last field and the closing text, and returns the text. */
    public static String build(long value, String close, StringBuilder sb) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
