/*
 * Supplies one of three kinds of value from a held object, chosen by caseId. Cases 0, 2 and 4
 * return g() of the u0_2 read from the held Ta.f_2. Cases 1, 3 and 5 return e() when that owner is
 * an androidx.lifecycle.r_2, or T1.a_2.b otherwise. Any other value returns the held object
 * itself.
 */
package app.language2;

import androidx.lifecycle.u0_2;

public final class ViewModelStateLambda extends gb.l_2 implements fb.a_2 {
    public final int caseId;
    /**
     * Cases 0 to 5 cast this to Ta.f_2 and read its value as a u0_2; the default case returns it
     * unchanged, whatever its type.
     */
    public final Object lazyViewModel;

    public ViewModelStateLambda(Object lazyViewModel, int caseId) {
        super(0);
        this.caseId = caseId;
        this.lazyViewModel = lazyViewModel;
    }

    @Override
    public final Object c() {
        switch (this.caseId) {
            case 0:
                return ((u0_2) ((Ta.f_2) this.lazyViewModel).getValue()).g();
            case 1:
                u0_2 owner = (u0_2) ((Ta.f_2) this.lazyViewModel).getValue();
                // Owners that are not r_2 fall back to T1.a_2.b instead of failing the cast.
                androidx.lifecycle.r_2 factoryOwner = owner instanceof androidx.lifecycle.r_2 ? (androidx.lifecycle.r_2) owner : null;
                return factoryOwner != null ? factoryOwner.e() : T1.a_2.b;
            case 2:
                return ((u0_2) ((Ta.f_2) this.lazyViewModel).getValue()).g();
            case 3:
                u0_2 owner2 = (u0_2) ((Ta.f_2) this.lazyViewModel).getValue();
                androidx.lifecycle.r_2 factoryOwner2 = owner2 instanceof androidx.lifecycle.r_2 ? (androidx.lifecycle.r_2) owner2 : null;
                return factoryOwner2 != null ? factoryOwner2.e() : T1.a_2.b;
            case 4:
                return ((u0_2) ((Ta.f_2) this.lazyViewModel).getValue()).g();
            case 5:
                u0_2 owner3 = (u0_2) ((Ta.f_2) this.lazyViewModel).getValue();
                androidx.lifecycle.r_2 factoryOwner3 = owner3 instanceof androidx.lifecycle.r_2 ? (androidx.lifecycle.r_2) owner3 : null;
                return factoryOwner3 != null ? factoryOwner3.e() : T1.a_2.b;
            // Without a cast, any caseId above 5 works even when the held object is not a Ta.f_2.
            default:
                return this.lazyViewModel;
        }
    }
}
