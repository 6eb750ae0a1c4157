/*
 * Header item content that draws one text label whose color choice depends on highlighted. The
 * label text is fetched through a.a_2.D with a fixed id, and the numbers 12, 12 and 10 go with
 * b0.i.a to the layout call.
 */
package app.language2;

public final class SectionHeaderContent extends gb.l_2 implements fb.o_2 {

    public final boolean highlighted;

    public SectionHeaderContent(boolean highlighted) {
        // 3 matches the three parameters of i.
        super(3);
        this.highlighted = highlighted;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        C.c_2 $this$item = (C.c_2) obj;
        P.o_2 $composer = (P.o_2) obj2;
        int $changed = ((Number) obj3).intValue();
        gb.j.e($this$item, "$this$item");
        // Same test as in the spacer items: only a $changed with bit 16 set and bits 1 and 64
        // clear can reach L().
        if ((($changed & 81) == 16 && $composer.x())) {
            $composer.L();
        } else {
            String label = a.a_2.D(2132082936, $composer);
            b0.i modifier = b0.i.a;
            q7.a_2.e(modifier, 0.1f);
            // highlighted picks i0.r_2.c; otherwise i0.r_2.b is passed.
            M.X_2.b(
                    label,
                    androidx.compose.foundation.layout.b_2.c(
                            modifier,
                            12,
                            12,
                            10
                    ),
                    this.highlighted ? i0.r_2.c : i0.r_2.b,
                    0L,
                    null,
                    M0.k_2.g,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    196608,
                    0,
                    131032
            );
        }
        return Ta.q_2.a;
    }

}
