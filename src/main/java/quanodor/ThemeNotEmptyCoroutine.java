/*
 * Turns a received list into whether it has any elements, logging the list first. a keeps the list
 * in themes on a new instance, and u returns p's Boolean directly, so an empty list yields false
 * and [x] yields true.
 */
package quanodor;

import android.util.Log;

import java.util.Collection;
import java.util.List;

public final class ThemeNotEmptyCoroutine extends Za.i implements fb.n_2 {
    public Object themes;

    public ThemeNotEmptyCoroutine(int i, kotlin.coroutines.Continuation continuation) {
        // The arity comes from the caller here, while copies made by a always use 2.
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        ThemeNotEmptyCoroutine themeNotEmptyCoroutine = new ThemeNotEmptyCoroutine(2, continuation);
        themeNotEmptyCoroutine.themes = obj;
        return themeNotEmptyCoroutine;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        List list = (List) obj;
        return ((ThemeNotEmptyCoroutine) a((kotlin.coroutines.Continuation) obj2, list)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        E2.v_2.U(obj);
        List list = (List) this.themes;
        Log.d("debugTheme", "theme=" + list);
        return Boolean.valueOf(!((Collection) list).isEmpty());
    }
}
