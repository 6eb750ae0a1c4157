/*
 * Value pair of a FunctionKind and an arity, compared on both fields. Kinds are enum constants, so
 * equals compares them by identity, and hashCode combines them as kind hash * 31 + arity, which
 * stays consistent with equals.
 */
package functions;

public final class KindWithArity {
    public final FunctionKind kind;
    public final int arity;

    public KindWithArity(FunctionKind kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KindWithArity)) return false;
        KindWithArity kindWithArity = (KindWithArity) obj;
        return this.kind == kindWithArity.kind && this.arity == kindWithArity.arity;
    }

    @Override
    public final int hashCode() {
        return (this.kind.hashCode() * 31) + Integer.hashCode(this.arity);
    }

    @Override
    public final String toString() {
        return "KindWithArity(kind=" + this.kind + ", arity=" + this.arity + ')';
    }
}
