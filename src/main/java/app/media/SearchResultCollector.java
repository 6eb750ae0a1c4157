/*
 * Handles each emitted search state by updating a SearchResultView. A Loading state shows the
 * view's progress bar. A Success state hides the bar and passes its content to the view's Giphy
 * grid. Each invocation builds a fresh collector that holds the emitted value and the given
 * continuation, then runs that copy's body. The view is the only state the copies share.
 */
package app.media;

import E2.v_2;

import Za.i;

import android.widget.ProgressBar;

import com.android.inputmethod.keyboard.searchResult.SearchResultView;
import com.giphy.sdk.ui.views.GiphyGridView;

import databinding.SearchBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import s6.c_2;

import state.Loading;
import state.Result;
import state.Success;

public final class SearchResultCollector extends i implements Function2 {
    /**
     * Holds the value this copy handles. It is set by a before p runs, and p reads it as a Result.
     */
    public Object result;
    public final SearchResultView view;

    public SearchResultCollector(SearchResultView searchResultView, Continuation continuation) {
        super(2, continuation);
        this.view = searchResultView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are swapped when forwarded to a: the continuation goes first and the
        // emitted value second. The new copy, not this one, then runs with Unit.
        SearchResultCollector create = (SearchResultCollector) a((Continuation) obj2, (Result) obj);
        Unit unit = Unit.INSTANCE;
        create.p(unit);
        return unit;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        // Returns a new collector rather than changing this one, so each emitted value keeps its
        // own copy bound to its own continuation.
        SearchResultCollector searchResultCollector = new SearchResultCollector(this.view, continuation);
        searchResultCollector.result = obj;
        return searchResultCollector;
    }

    @Override
    public final Object p(Object obj) {
        v_2.U(obj);
        Result result = (Result) this.result;
        // Only Loading and Success change the view. Any other Result leaves the progress bar and
        // grid as they were.
        if (result instanceof Loading) {
            SearchResultView searchResultView = this.view;
            SearchBinding searchBinding = searchResultView.binding;
            // If the binding has not been set, this throws an uninitialized-property exception, so
            // the null assignment after it is never used.
            if (searchBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                searchBinding = null;
            }
            ProgressBar pbLoading = (ProgressBar) searchBinding.pbLoading;
            Intrinsics.checkNotNullExpressionValue(pbLoading, "pbLoading");
            // 0 is View.VISIBLE.
            pbLoading.setVisibility(0);
        } else if (result instanceof Success) {
            SearchResultView searchResultView2 = this.view;
            SearchBinding searchBinding2 = searchResultView2.binding;
            if (searchBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                searchBinding2 = null;
            }
            ProgressBar pbLoading2 = (ProgressBar) searchBinding2.pbLoading;
            Intrinsics.checkNotNullExpressionValue(pbLoading2, "pbLoading");
            // 8 is View.GONE, so the bar also gives up its layout space once results arrive.
            pbLoading2.setVisibility(8);
            SearchResultView searchResultView3 = this.view;
            SearchBinding searchBinding3 = searchResultView3.binding;
            if (searchBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                searchBinding3 = null;
            }
            // The content is cast to c_2 before it reaches setContent, so a Success that holds any
            // other type throws ClassCastException.
            c_2 content = (c_2) ((Success) result).content;
            ((GiphyGridView) searchBinding3.gridView).setContent(content);
        }
        return Unit.INSTANCE;
    }
}
