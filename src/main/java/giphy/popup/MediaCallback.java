/*
 * Seven shared one-argument callbacks, selected by kind, that take a Media or a String and only
 * return Ta.q_2.a. The cast in each branch still checks the argument's type, so an argument of the
 * wrong type throws ClassCastException. MediaPopupWindow uses kind 3 as its copy callback and kind
 * 2 as its search callback.
 */
package giphy.popup;

import com.giphy.sdk.core.models.Media;

public final class MediaCallback extends gb.l_2 implements fb.k_2 {
    public static final MediaCallback MEDIA_0;
    public static final MediaCallback MEDIA_1;
    public static final MediaCallback MEDIA_5;
    public static final MediaCallback STRING_2;
    public static final MediaCallback STRING_3;
    public static final MediaCallback STRING_4;
    public static final MediaCallback STRING_6;
    /**
     * Selects the branch in k; each constant's name gives its kind and the type that branch casts
     * to.
     */
    public final int kind;

    static {
        // Every instance takes one argument, matching k's single parameter.
        int arity = 1;
        MEDIA_0 = new MediaCallback(arity, 0);
        MEDIA_1 = new MediaCallback(arity, 1);
        STRING_2 = new MediaCallback(arity, 2);
        STRING_3 = new MediaCallback(arity, 3);
        STRING_4 = new MediaCallback(arity, 4);
        MEDIA_5 = new MediaCallback(arity, 5);
        STRING_6 = new MediaCallback(arity, 6);
    }

    public MediaCallback(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object k(Object p1) {
        int kind = this.kind;
        Ta.q_2 unit = Ta.q_2.a;
        switch (kind) {
            case 0:
                // A null argument passes this cast; a non-Media argument does not.
                Media it = (Media) p1;
                return unit;
            case 1:
                Media it2 = (Media) p1;
                return unit;
            case 2:
                String it3 = (String) p1;
                return unit;
            case 3:
                String it4 = (String) p1;
                return unit;
            case 4:
                String it5 = (String) p1;
                return unit;
            case 5:
                gb.j.e((Media) p1, "it");
                return unit;
            default:
                String it6 = (String) p1;
                return unit;
        }
    }
}
