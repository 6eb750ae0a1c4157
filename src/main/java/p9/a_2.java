/*
 * Four shared instances each look up an Executor in the container passed to a(), keyed by a
 * different qualifier class, and wrap it in a new S_2 on every call. The variant is fixed at
 * construction, and the switch picks the qualifier at call time.
 */
package p9;

import A8.b_2;
import A8.c_2;

import K8.d_2;
import K8.p_2;

import gb.Intrinsics;

import app.theme.dao.m_2;

import java.util.concurrent.Executor;

import wc.S_2;

/**
 * Resolves an [S_2] backed by the [Executor] registered in the container
 * under the qualifier selected by [b].
 */
public final class a_2 implements d_2 {

    public static final a_2 c = new a_2(0) ;
    public static final a_2 d = new a_2(1) ;
    public static final a_2 f = new a_2(2) ;
    public static final a_2 g = new a_2(3) ;

    public final int b ;
    public a_2(int variant){
        this.b = variant ;
    }


    /**
     * Inside this method the parameter c hides the static field c, so c.n always refers to the
     * container argument.
     */
    @Override
    public Object a(m_2 c) {
        // Mapping: 0 uses A8.a_2, 1 uses c_2, 2 uses b_2, and any other value, including
        // negatives, uses A8.d_2.
        switch (b){
            case 0:
                Object obj = c.n(new p_2(A8.a_2.class, Executor.class)) ;
                // A null lookup result fails here rather than producing an S_2 around null.
                Intrinsics.checkNotNullExpressionValue(
                        obj,
                        "c.get(Qualified.qualifie\u2026a, Executor::class.java))"
                        ) ;
                return new S_2((Executor) obj);

            case 1:
                Object obj1 = c.n(new p_2(c_2.class, Executor.class)) ;
                Intrinsics.checkNotNullExpressionValue(
                        obj1,
                        "c.get(Qualified.qualifie\u2026a, Executor::class.java))"
                        ) ;
                return new S_2((Executor) obj1);

            case 2:
                Object obj2 = c.n(new p_2(b_2.class, Executor.class)) ;
                Intrinsics.checkNotNullExpressionValue(
                        obj2,
                        "c.get(Qualified.qualifie\u2026a, Executor::class.java))"
                        ) ;
                return new S_2((Executor) obj2);

            default:
                Object obj3 = c.n(new p_2(A8.d_2.class, Executor.class)) ;
                Intrinsics.checkNotNullExpressionValue(
                        obj3,
                        "c.get(Qualified.qualifie\u2026a, Executor::class.java))"
                        ) ;
                return new S_2((Executor) obj3);
        }
    }
}
