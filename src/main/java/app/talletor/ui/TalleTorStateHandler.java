/*
 * Two behaviors sit behind one Function1, chosen by kind. Kind 0 maps a load Result to the
 * keyboard view's state and content. Any other kind builds LiveData from the repository's category
 * flow, with the upstream work moved to the IO dispatcher.
 */
package app.talletor.ui;

import app.theme5.TalleTorCategoryAdapter;

import androidx.lifecycle.FlowLiveDataConversions;

import com.android.inputmethod.keyboard.talleTor.TalleTorKeyboardView;

import com.ym.mobile.common.helper.Result;
import com.ym.mobile.common.helper.Result.Failure;
import com.ym.mobile.common.helper.Result.Loading;
import com.ym.mobile.common.helper.Result.Success;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class TalleTorStateHandler extends Lambda implements Function1 {
    public final int kind;
    public final TalleTorKeyboardView keyboardView;

    public TalleTorStateHandler(TalleTorKeyboardView talleTorKeyboardView, int kind) {
        super(1);
        this.kind = kind;
        this.keyboardView = talleTorKeyboardView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Result result = (Result) obj;
                boolean failed = result instanceof Failure;
                TalleTorKeyboardView view = this.keyboardView;
                // Failure sets state 2, Loading sets 1 and Success sets 3; a Result of any other
                // subtype leaves the view unchanged.
                if (failed) {
                    view.setState(2);
                } else if (result instanceof Loading) {
                    view.setState(1);
                } else if (result instanceof Success) {
                    view.setState(3);
                    List list = (List) ((Success) result).data;
                    // Both adapters get the same list so tab index and page index match, which the
                    // tab click relies on when it finds a category's page with indexOf.
                    view.getTabAdapter().submitList(list);
                    view.getPagerAdapter().submitList(list);
                }
                return Unit.INSTANCE;
            default:
                return FlowLiveDataConversions.asLiveData(FlowKt.flowOn(TalleTorLoaderKt.talleTorFlow((TalleTorCategoryAdapter) this.keyboardView.getRepository()), Dispatchers.getIO()));
        }
    }
}
