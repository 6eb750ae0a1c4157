// Stands in for a GMS internal runtime exception (kotlin-reflect's KotlinReflectionInternalError), under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package com.google.android.gms.internal.ads;

public class Nv extends RuntimeException {
    public Nv(String message) {
        super(message);
    }
}
