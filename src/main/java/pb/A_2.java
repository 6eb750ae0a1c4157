/*
 * Shared singleton that reports no Member, a void return type and the parameter list held in
 * Ua.z_2.b, and throws UnsupportedOperationException from w.
 */
package pb;

import gb.Intrinsics;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

/**
 * A caller with no parameters and a void return type that rejects every call.
 */
public final class A_2 implements f_2 {
    
    public static final A_2 a = new A_2() ;
    
    @Override
    public List a() {
        return (List)Ua.z_2.b;
    }
    
    @Override
    public Member b() {
        return (Member)null;
    }
    
    @Override
    public Type j() {
        Class<Void> type = Void.TYPE;
        Intrinsics.checkNotNullExpressionValue(type, "TYPE");
        return (Type)type;
    }
    
    
    @Override
    public Object w(Object[] args){
        // A null args array fails this check before the unsupported-operation exception is thrown.
        Intrinsics.checkNotNullParameter(args, "args");
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }
}
