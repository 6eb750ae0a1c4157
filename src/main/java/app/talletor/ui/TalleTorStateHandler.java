package app.talletor.ui;

import app.ads.DelegatingFlow;

import app.theme5.DataLoadCoroutine;
import app.theme5.TalleTorCategoryAdapter;

import androidx.lifecycle.h0_2;

import com.android.inputmethod.keyboard.talleTor.TalleTorKeyboardView;

import resource.Failure;
import resource.GifRequestFlow;
import resource.Loading;
import resource.Result;
import resource.Success;

import java.util.List;

import Ta.q_2;

import wc.F_2;

import app.flow.internal.T_2;

/**
 * Callback whose behaviour is fixed by kind: 0 applies a load result to the keyboard view, any
 * other kind starts a category load.
 */
public final class TalleTorStateHandler extends gb.l_2 implements fb.k_2 {
    public final int kind;
    public final TalleTorKeyboardView keyboardView;

    public TalleTorStateHandler(TalleTorKeyboardView talleTorKeyboardView, int kind) {
        super(1);
        this.kind = kind;
        this.keyboardView = talleTorKeyboardView;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                Result result = (Result) obj;
                boolean failed = result instanceof Failure;
                TalleTorKeyboardView view = this.keyboardView;
                // Failure, Loading and Success map to view states 2, 1 and 3; any other Result
                // leaves the view unchanged.
                if (failed) {
                    view.setState(2);
                } else if (result instanceof Loading) {
                    view.setState(1);
                } else if (result instanceof Success) {
                    view.setState(3);
                    List list = (List) ((Success) result).data;
                    // Tabs and pages receive the same list so tab positions match page positions.
                    view.getTabAdapter().c(list);
                    view.getPagerAdapter().c(list);
                }
                return q_2.a;
            default:
                // The argument is ignored; each call builds a new flow over the view's repository.
                Void ignored = (Void) obj;
                DelegatingFlow delegatingFlow = new DelegatingFlow(new GifRequestFlow(new DataLoadCoroutine(2, null, (TalleTorCategoryAdapter) this.keyboardView.getRepository()), null));
                return h0_2.a(T_2.r(delegatingFlow, F_2.b), null, 3);
        }
    }
}
