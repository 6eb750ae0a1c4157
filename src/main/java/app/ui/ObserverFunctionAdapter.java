/*
 * Adapts MenuItemHandler.returnUnitFromAny to a LiveData Observer. Each value is passed to it and
 * the result is dropped, so a value that is neither null nor E_2 throws inside onChanged.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
        public ObserverFunctionAdapter() {
        }
    
    @Override
    public Function1 getFunctionDelegate() { return MenuItemHandler.returnUnitFromAny ; } ;
    
    @Override
    public void onChanged(Object value) {
            MenuItemHandler.returnUnitFromAny.invoke(value) ;
        }
    
    
    @Override
        public boolean equals(Object other) {
            boolean result ;
            // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal,
            // and hashCode uses the same delegate so the two stay consistent.
            if (!(other instanceof Observer)) {
                result = false;
            } else if (!(other instanceof FunctionAdapter)) {
                result = false;
            } else {
            result = MenuItemHandler.returnUnitFromAny.equals(((FunctionAdapter)other).getFunctionDelegate());
        }

            return result;
        }
    
    
        @Override
        public int hashCode() {
        return MenuItemHandler.returnUnitFromAny.hashCode();
        }
    }
