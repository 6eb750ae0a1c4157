/*
 * h() picks its list by the ordinal of the i field of the c_2 held in b. Ordinals 0 and 1 each
 * give a one-item list from s8.b_2.e, differing only in the flag passed: false for 0, true for 1.
 * Every other ordinal returns z_2.b.
 */
package functions;

import Ua.z_2;
import cc.h_2;
import ic.l_2;
import sb.c_2;

import java.util.List;

public final class FunctionTypeConstructor extends h_2 {
    @Override
    public final List h() {
        List listM;
        c_2 descriptor = (c_2) this.b;
        int ordinal = descriptor.i.ordinal();
        if (ordinal == 0) {
            listM = f6.a_2.M(s8.b_2.e(descriptor, false));
        } else if (ordinal == 1) {
            listM = f6.a_2.M(s8.b_2.e(descriptor, true));
        } else {
            listM = z_2.b;
        }
        return listM;
    }

    public FunctionTypeConstructor(l_2 storage, xb.b_2 owner) {
        super(storage, owner);
    }
}
