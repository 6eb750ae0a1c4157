/*
 * Looks up an entry of a fixed String array by index as a Kotlin one-argument function; the
 * upgrader uses it to turn stored indices into entries of a string-array resource.
 */
package app.upgrade;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringArrayMapper extends Lambda implements Function1 {
    // 0 reads the argument as a numeric string, anything else as a Number.
    public final int index;
    public final String[] strings;

    public StringArrayMapper(int index, String[] strings) {
        super(1);
        this.index = index;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // A non-numeric string throws NumberFormatException, and an index outside the
                // array throws ArrayIndexOutOfBoundsException, e.g. "3" on a three-entry array.
                String str = strings[Integer.parseInt(it)];
                Intrinsics.checkNotNullExpressionValue(str, "get(...)");
                return str;
            default:
                return strings[((Number) obj).intValue()];
        }
    }
}
