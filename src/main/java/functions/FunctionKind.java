/*
 * Four function kinds, each pairing a package name with a class-name prefix; numberedClassName
 * appends the arity, so Function with arity 3 builds the name from "Function3". The two K kinds
 * share the package o_2.h.
 */
package functions;

import rb.o_2;

public enum FunctionKind {
    Function(o_2.j, "Function"),
    SuspendFunction(o_2.e, "SuspendFunction"),
    KFunction(o_2.h, "KFunction"),
    KSuspendFunction(o_2.h, "KSuspendFunction");

    public static final r.a_2 Companion = new r.a_2();
    public final Sb.c_2 packageFqName;

    public final String classNamePrefix;

    FunctionKind(Sb.c_2 packageFqName, String classNamePrefix) {
        this.packageFqName = packageFqName;
        this.classNamePrefix = classNamePrefix;
    }

    public final Sb.f_2 numberedClassName(int arity) {
        return Sb.f_2.e(this.classNamePrefix + arity);
    }
}
