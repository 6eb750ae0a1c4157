/*
 * Converts a Number to its decimal String as a Kotlin one-argument function, shared as three
 * static instances that differ only in mode; every mode takes the same path, so PLAIN, ALT and
 * WIDE give identical results.
 */
package app.upgrade;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IntStringMapper extends Lambda implements Function1 {
    public static final IntStringMapper PLAIN;
    public static final IntStringMapper ALT;
    public static final IntStringMapper WIDE;
    public final int mode;

    public IntStringMapper(int length, int mode) {
        super(length);
        this.mode = mode;
    }

    static {
        PLAIN = new IntStringMapper(1, 0);
        ALT = new IntStringMapper(1, 1);
        WIDE = new IntStringMapper(1, 2);
    }

    @Override
    public final Object invoke(Object obj) {
        // In every mode a non-Number argument throws ClassCastException and a null argument throws
        // NullPointerException.
        switch (mode) {
            case 1:
                int unit = ((Number) obj).intValue();
                return String.valueOf(unit);
            case 2:
                int page = ((Number) obj).intValue();
                return String.valueOf(page);
            default:
                int event = ((Number) obj).intValue();
                return String.valueOf(event);
        }
    }
}
