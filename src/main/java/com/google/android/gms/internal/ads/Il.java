/*
 * Supplier whose c() depends on mode a. Mode 0 returns the package name taken from b (as We) after
 * passing it to ls.G. Mode 1 wraps the Set from b.c() in an Xn. Other modes return b.c(). The
 * no-argument constructor uses mode 2 with b unset.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class Il implements CC {
    public final int a;
    public GC b;

    public Il() {
        this.a = 2;
    }

    @Override
    public final Object c() {
        GC gc;
        switch (this.a) {
            case 0:
                String str = ((We) this.b).a().getPackageName();
                ls.G(str);
                return str;
            case 1:
                return new Xn((Set) this.b.c(), 1);
            default:
                gc = this.b;
                if (gc != null) {
                    return gc.c();
                }
                throw new IllegalStateException();
        }
    }

    /**
     * Sets the delegate once, and a second call throws IllegalStateException. c() in the default
     * mode throws the same while b is still null.
     */
    public static void a(Il supplier, GC gc) {
        if (supplier.b != null) {
            throw new IllegalStateException();
        }
        supplier.b = gc;
    }

    public Il(GC gc, int i) {
        this.a = i;
        this.b = gc;
    }
}
