/*
 * Turns one Map.Entry into a string. The key is cast to String, and the value is rendered with the
 * Arrays.toString overload that matches its runtime array type, or with its own toString if it is
 * not an array.
 */
package pb;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.Map;

// Formats a map entry as key=value, printing arrays by their contents.
public final class c_2 extends Lambda implements Function1 {
        public static final c_2 c = new c_2(1) ; ;
    
        public c_2(int arity) {
            super(arity);
        }
    
    
        @Override
        public Object invoke(Object p1){
            Map.Entry entry = (Map.Entry) p1 ;
           Intrinsics.checkNotNullParameter(entry, "entry") ;
           // A non-String key throws ClassCastException; a null key passes the cast and is
           // appended as "null".
           String key = (String) entry.getKey() ;
            Object valObj = entry.getValue() ;
           String val ;
            // Object[] is tested first and matches every reference array, including nested arrays,
            // whose inner arrays then print with their default toString instead of their contents.
            if(valObj instanceof Object[]){
                val =  Arrays.toString((Object[])valObj);
              Intrinsics.checkNotNullExpressionValue(val, "toString(this)") ;
            } else if (valObj instanceof byte[]) {
                val = Arrays.toString((byte[])valObj) ;
                Intrinsics.checkNotNullExpressionValue(val, "toString(this)") ;
            } else if (valObj instanceof short[]) {
                val = Arrays.toString((short[])valObj) ;
                Intrinsics.checkNotNullExpressionValue(val, "toString(this)") ;
            } else if (valObj instanceof int[]) {
                val = Arrays.toString((int[])valObj) ;
                Intrinsics.checkNotNullExpressionValue(val, "toString(this)") ;
            } else if (valObj instanceof long[]) {
                val = Arrays.toString((long[])valObj) ;
                Intrinsics.checkNotNullExpressionValue(val, "toString(this)") ;
            } else if (valObj instanceof float[]) {
                val = Arrays.toString((float[])valObj) ;
                Intrinsics.checkNotNullExpressionValue(val, "toString(this)") ;
            } else if (valObj instanceof double[]) {
                val = Arrays.toString((double[])valObj) ;
                Intrinsics.checkNotNullExpressionValue(val, "toString(this)") ;
            } else if (valObj instanceof char[]) {
                val = Arrays.toString((char[])valObj) ;
                Intrinsics.checkNotNullExpressionValue(val, "toString(this)") ;
            } else if (valObj instanceof boolean[]) {
                val = Arrays.toString((boolean[])valObj) ;
                Intrinsics.checkNotNullExpressionValue(val, "toString(this)") ;
            } else {
                // A null value reaches this branch and throws NullPointerException.
                val = valObj.toString() ;
            }
            
            // Example: key "ids" with value int[]{1, 2} gives "ids=[1, 2]"; the String value "x"
            // gives "ids=x".
            return key + '=' + val ;
    
        }
}
