package app.keyboard.search;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import ui.binding.GifPickerBinding;
import c1.n_2;
import com.altanix.keyboard.emoji.meme.widget.SearchInputView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import t2.e_2;
import t2.l_2;
import t2.p_2;
import app.keyboard.theme.ThemeUtils;
import app.flow.internal.g0_2;

/**
 * Action 0 forwards query events. Action 1 updates the clear image and the keyboard. Any other
 * action lays the view out for a boolean.
 */
public final class SearchStateCollector implements FlowCollector {
    public final int action;
    public final SearchInputView view;

    public SearchStateCollector(SearchInputView searchInputView, int i) {
        this.action = i;
        this.view = searchInputView;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        SearchInputView searchInputView = this.view;
        switch (this.action) {
            case 0:
                QuerySearchEvent querySearchEvent = (QuerySearchEvent) obj;
                ((g0_2) searchInputView.getQueryTextFlow()).n(querySearchEvent, continuation);
                return unit;
            case 1:
                SearchEvent searchEvent = (SearchEvent) obj;
                boolean z = searchEvent instanceof ClearQueryEvent;
                GifPickerBinding gifPickerBinding = searchInputView.binding;
                // A clear hides the image in secondView. Otherwise the image shows only for a
                // non-empty query; 8 is View.GONE and 0 is View.VISIBLE.
                if (z) {
                    ((AppCompatImageView) gifPickerBinding.secondView).setVisibility(8);
                } else if (searchEvent instanceof QuerySearchEvent) {
                    QuerySearchEvent querySearchEvent2 = (QuerySearchEvent) searchEvent;
                    ((AppCompatImageView) gifPickerBinding.secondView).setVisibility(querySearchEvent2.query.length() > 0 ? 0 : 8);
                    // Only submitted queries drop focus and hide the keyboard, so the keyboard
                    // stays up while typing.
                    if (querySearchEvent2.submitted) {
                        ((AppCompatEditText) gifPickerBinding.firstView).clearFocus();
                        View editText = (AppCompatEditText) gifPickerBinding.firstView;
                        // If no InputMethodManager is returned, hiding is skipped.
                        InputMethodManager systemService = (InputMethodManager) editText.getContext().getSystemService("input_method");
                        if (systemService != null) {
                            systemService.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        }
                    }
                }
                return unit;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i = SearchInputView.defaultValue;
                searchInputView.getClass();
                n_2 constraintSetBuilder = new n_2();
                constraintSetBuilder.c(searchInputView);
                GifPickerBinding gifPickerBinding2 = searchInputView.binding;
                // The two branches write the same ids: 1.0f against 0.3f for thirdView, and
                // margins of 12 or 16 passed through ThemeUtils.dpToPxInt.
                if (booleanValue) {
                    constraintSetBuilder.g(((AppCompatTextView) gifPickerBinding2.thirdView).getId()).b.c = 1.0f;
                    int id = ((LinearLayoutCompat) gifPickerBinding2.extra).getId();
                    int id2 = ((AppCompatTextView) gifPickerBinding2.thirdView).getId();
                    constraintSetBuilder.d(id, 7, id2, 6);
                    constraintSetBuilder.l(((LinearLayoutCompat) gifPickerBinding2.extra).getId(), ThemeUtils.dpToPxInt(12));
                    constraintSetBuilder.b(((AppCompatTextView) gifPickerBinding2.thirdView).getId(), 6);
                    constraintSetBuilder.d(((AppCompatTextView) gifPickerBinding2.thirdView).getId(), 7, 0, 7);
                    constraintSetBuilder.l(((AppCompatTextView) gifPickerBinding2.thirdView).getId(), ThemeUtils.dpToPxInt(16));
                } else {
                    constraintSetBuilder.d(((LinearLayoutCompat) gifPickerBinding2.extra).getId(), 7, 0, 7);
                    constraintSetBuilder.l(((LinearLayoutCompat) gifPickerBinding2.extra).getId(), ThemeUtils.dpToPxInt(16));
                    constraintSetBuilder.b(((AppCompatTextView) gifPickerBinding2.thirdView).getId(), 7);
                    constraintSetBuilder.d(((AppCompatTextView) gifPickerBinding2.thirdView).getId(), 6, 0, 7);
                    constraintSetBuilder.g(((AppCompatTextView) gifPickerBinding2.thirdView).getId()).b.c = 0.3f;
                }
                // The transition uses a DecelerateInterpolator and 225L. It is handed over before
                // the new constraints reach the view.
                l_2 transitionImpl = new e_2();
                transitionImpl.f = new DecelerateInterpolator();
                transitionImpl.d = 225L;
                p_2.a(searchInputView, transitionImpl);
                constraintSetBuilder.a(searchInputView);
                searchInputView.setConstraintSet(null);
                searchInputView.requestLayout();
                return unit;
        }
    }
}
