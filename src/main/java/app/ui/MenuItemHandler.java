/*
 * Supplies five shared one-argument Kotlin callbacks that only check or convert their argument and
 * then return a constant; kind selects which check runs at invoke time.
 */
package app.ui;

import kotlin.Unit;

import W1.E_2;

import android.view.MenuItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuItemHandler extends Lambda implements Function1 {
        /**
         * Kind 0 casts its argument to E_2, so it accepts only null or an E_2; any other type
         * throws ClassCastException.
         */
        public static final MenuItemHandler returnUnitFromAny = new MenuItemHandler(1 , 0) ; ;
        public static final MenuItemHandler returnUnitFromNumber = new MenuItemHandler(1 , 1) ; ;
        public static final MenuItemHandler returnFalseFromMenuItem = new MenuItemHandler(1 , 2) ; ;
        public static final MenuItemHandler returnUnitFromMenuItem = new MenuItemHandler(1 , 3) ; ;
        public static final MenuItemHandler ignoreMenuItem = new MenuItemHandler(1 , 4) ; ;
        
        public final int kind ;
        public MenuItemHandler(int arity, int kind) {
            super(arity);
            this.kind = kind ;
        }
    
    
        @Override
        public Object invoke(Object value){
            switch (kind){
                case 0:
                    E_2 event = (E_2) value ;
                    return Unit.INSTANCE ;
                case 1:
                    ((Number) value).intValue() ;
                    return Unit.INSTANCE ;
                case 2:
                    MenuItem it2 = (MenuItem)value ;
                    // Kinds 2 to 4 reject a null MenuItem before returning. Kind 2 is the only one
                    // that returns Boolean.FALSE instead of Unit.
                    Intrinsics.checkNotNullParameter(it2, "it") ;
                    return Boolean.FALSE ;
                case 3:
                    MenuItem it3 = (MenuItem)value ;
                    Intrinsics.checkNotNullParameter(it3, "it") ;
                    return Unit.INSTANCE ;
                // Kind 4 lands here, as would any value outside 0 to 3.
                default:
                    MenuItem it = (MenuItem)value ;
                    Intrinsics.checkNotNullParameter(it, "it") ;
                    return Unit.INSTANCE ;
            }
    
        }
    
}
