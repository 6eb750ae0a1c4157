/*
 * Spacer item content with two shared instances. The variant picks 16 for variant 0 and 2 for any
 * other value, and that number goes with b0.i.a to the layout call. Both branches otherwise match
 * and return Ta.q_2.a.
 */
package app.language2;

public final class ItemSpacerContent extends gb.l_2 implements fb.o_2 {

    /**
     * Variant 0, so this instance takes the 16 branch.
     */
    public static final ItemSpacerContent largeSpacer = new ItemSpacerContent(3, 0);
    /**
     * Variant 1 falls into the default branch and uses 2.
     */
    public static final ItemSpacerContent smallSpacer = new ItemSpacerContent(3, 1);

    public final int variant;

    public ItemSpacerContent(int numberOfArguments, int value) {
        // Both shared instances pass 3, which matches the three parameters of i.
        super(numberOfArguments);
        this.variant = value;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0: {
                C.c_2 $this$item = (C.c_2) obj;
                P.o_2 $composer = (P.o_2) obj2;
                int $changed = ((Number) obj3).intValue();
                gb.j.e($this$item, "$this$item");
                // 81 is 64 + 16 + 1, so the test holds only when bit 16 is set and bits 1 and 64
                // are clear. If composer.x() is also true, only L() runs. For example, $changed 16
                // qualifies and 17 does not.
                if ((($changed & 81) == 16 && $composer.x())) {
                    $composer.L();
                } else {
                    com.bumptech.glide.d_2.b(
                            $composer,
                            androidx.compose.foundation.layout.c_2.b(
                                    b0.i.a,
                                    16
                            )
                    );
                }
                return Ta.q_2.a;
            }
            default: {
                C.c_2 $this$item = (C.c_2) obj;
                P.o_2 $composer = (P.o_2) obj2;
                int $changed = ((Number) obj3).intValue();
                gb.j.e($this$item, "$this$item");
                // Same test as in the variant 0 branch.
                if ((($changed & 81) == 16 && $composer.x())) {
                    $composer.L();
                } else {
                    com.bumptech.glide.d_2.b(
                            $composer,
                            androidx.compose.foundation.layout.c_2.b(
                                    b0.i.a,
                                    2
                            )
                    );
                }
                return Ta.q_2.a;
            }
        }
    }

}
