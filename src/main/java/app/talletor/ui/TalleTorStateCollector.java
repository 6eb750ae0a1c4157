package app.talletor.ui;

import app.keyboard.theme.ThemeUtils;

import resource.Failure;
import resource.Loading;
import resource.Result;
import resource.Success;

import Ta.q_2;

import com.android.inputmethod.keyboard.talleTor.TalleTorKeyboardView;

import java.util.List;

/**
 * Coroutine step that pushes a successful category list into the tab adapter only; view state and
 * pages are not changed here.
 */
public final class TalleTorStateCollector extends Za.i implements fb.n_2 {
    public Object value;
    public final TalleTorKeyboardView keyboardView;

    public TalleTorStateCollector(TalleTorKeyboardView talleTorKeyboardView, Xa.d_2 continuation) {
        super(2, continuation);
        this.keyboardView = talleTorKeyboardView;
    }

    @Override
    public final Xa.d_2 a(Xa.d_2 continuation, Object obj) {
        // A new instance per emission carries that emission's value, so runs never share the value
        // field.
        TalleTorStateCollector talleTorStateCollector = new TalleTorStateCollector(this.keyboardView, continuation);
        talleTorStateCollector.value = obj;
        return talleTorStateCollector;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        // Wraps the emitted Result with its continuation, then runs the step at once.
        TalleTorStateCollector collector = (TalleTorStateCollector) a((Xa.d_2) obj2, (Result) obj);
        q_2 unit = q_2.a;
        collector.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        ThemeUtils.throwIfFailure(obj);
        Result result = (Result) this.value;
        // Loading and Failure results leave the tabs as they are.
        if (!(result instanceof Loading) && !(result instanceof Failure) && (result instanceof Success)) {
            List data = (List) ((Success) result).data;
            this.keyboardView.getTabAdapter().c(data);
        }
        return q_2.a;
    }
}
