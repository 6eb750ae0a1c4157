/*
 * The table is filled once when the class loads and is only read afterwards.
 */
package quanodor;

import status.Status;

// Maps Status ordinals to the case labels of switches over it.
public abstract class EnumOrdinalMap {
    /**
     * Indexed by ordinal: ordinals 2, 3, 5, 0 and 1 hold labels 1 to 5 in that order, and any
     * other ordinal keeps 0, so for example ordinal 4 maps to 0.
     */
    public static final int[] $SwitchMap$status$Status;

    static {
        // Sized by the number of Status values so each ordinal has a slot.
        int[] is = new int[Status.values().length];
        try {
            is[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[5] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[1] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$status$Status = is;
    }
}
