/*
 * Builds, in b(), a collection of types from built-in classes picked by the ordinal of the wrapped
 * descriptor's i field. Each class id is resolved in the module reached from the descriptor. Each
 * resolved class gets type arguments made from the descriptor's own parameters. Every other
 * override answers straight from the wrapped descriptor or with a fixed value.
 */
package functions;

import Ua.r_2;
import Ua.s_2;
import Ua.t_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.types.G_2;

import kotlin.NoWhenBranchMatchedException;

import rb.o_2;

import sb.c_2;

import ub.M_2;
import ub.O_2;
import ub.u_2;
import ub.w_2;

import xb.D_2;

public final class FunctionClassDescriptor extends jc.b_2 {
    public final c_2 data;

    public FunctionClassDescriptor(c_2 descriptor) {
        super(descriptor.g);
        this.data = descriptor;
    }

    @Override
    public final Collection b() {
        List<Sb.b_2> list;
        c_2 descriptor = this.data;
        // Ordinals 0 and 1 give the single id c_2.n. Ordinals 2 and 3 pair c_2.o with a class
        // named from the arity j_2: arity 2 gives Function2 in o_2.j or SuspendFunction2 in o_2.e.
        // Any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = descriptor.i.ordinal();
        if (ordinal == 0 || ordinal == 1) {
            list = f6.a_2.M(c_2.n);
        } else if (ordinal == 2) {
            list = s_2.h0(new Sb.b_2[]{c_2.o, new Sb.b_2(o_2.j, FunctionKind.Function.numberedClassName(descriptor.j_2))});
        } else if (ordinal == 3) {
            list = s_2.h0(new Sb.b_2[]{c_2.o, new Sb.b_2(o_2.e, FunctionKind.SuspendFunction.numberedClassName(descriptor.j_2))});
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Every id is resolved against the module reached through descriptor.h, which must be a
        // D_2 or the cast fails.
        w_2 module = ((D_2) descriptor.h).p_3();
        ArrayList arrayList = new ArrayList(t_2.m0(list));
        for (Sb.b_2 classId : list) {
            ub.e_2 classDescriptor = u_2.d(module, classId);
            if (classDescriptor != null) {
                // One type argument per parameter of the built-in supertype
                Iterable parameters = (Iterable) r_2.a1(classDescriptor.C().o().size(), descriptor.m);
                ArrayList arrayList2 = new ArrayList(t_2.m0(parameters));
                Iterator it = parameters.iterator();
                while (it.hasNext()) {
                    ub.g_2 parameter = (O_2) it.next();
                    arrayList2.add(new jc.O_2(parameter.t()));
                }
                arrayList.add(jc.d_2.q(G_2.d, classDescriptor, arrayList2));
            } else {
                // A class that cannot be found stops the whole computation, and the message names
                // the missing id.
                throw new IllegalStateException(("Built-in class " + classId + " not found").toString());
            }
        }
        return (Collection) r_2.d1(arrayList);
    }

    @Override
    public final ub.e_2 i_3() {
        return this.data;
    }

    @Override
    public final M_2 d() {
        return M_2.d;
    }

    @Override
    public final List o() {
        return this.data.m;
    }

    @Override
    public final ub.g_2 p() {
        return this.data;
    }

    @Override
    public final boolean r() {
        // Always true, whatever the descriptor.
        return true;
    }

    @Override
    public final String toString() {
        return this.data.toString();
    }
}
