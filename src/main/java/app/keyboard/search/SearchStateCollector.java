/*
 * FlowCollector for SearchInputView whose action picks one of three jobs. Action 0 forwards each
 * QuerySearchEvent into the view's query text flow. Action 1 reacts to SearchEvents by showing or
 * hiding the image in binding.secondView, and on a submitted query drops focus and the keyboard
 * from the field in binding.firstView. Any other action takes a Boolean and animates the view's
 * constraints between two layouts of binding.extra and the text view in binding.thirdView.
 */
package app.keyboard.search;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import ui.binding.GifPickerBinding;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import com.altanix.keyboard.emoji.meme.widget.SearchInputView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.keyboard.theme.ThemeUtils;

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
                // Returns whatever that emit returns, so this collector suspends whenever the
                // query flow does; the event is passed on unchanged.
                return searchInputView.getQueryTextFlow().emit(querySearchEvent, continuation);
            case 1:
                SearchEvent searchEvent = (SearchEvent) obj;
                boolean z = searchEvent instanceof ClearQueryEvent;
                GifPickerBinding gifPickerBinding = searchInputView.binding;
                // A cleared query hides the image (8 is View.GONE); a SearchEvent of any other
                // type changes nothing.
                if (z) {
                    ((AppCompatImageView) gifPickerBinding.secondView).setVisibility(8);
                } else if (searchEvent instanceof QuerySearchEvent) {
                    QuerySearchEvent querySearchEvent2 = (QuerySearchEvent) searchEvent;
                    ((AppCompatImageView) gifPickerBinding.secondView).setVisibility(querySearchEvent2.query.length() > 0 ? 0 : 8);
                    // Only submitted events, such as those from SearchSubmitListener, drop focus
                    // and hide the keyboard; typing keeps both.
                    if (querySearchEvent2.submitted) {
                        ((AppCompatEditText) gifPickerBinding.firstView).clearFocus();
                        View editText = (AppCompatEditText) gifPickerBinding.firstView;
                        InputMethodManager systemService = (InputMethodManager) editText.getContext().getSystemService("input_method");
                        if (systemService != null) {
                            systemService.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        }
                    }
                }
                return unit;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ConstraintSet constraintSetBuilder = new ConstraintSet();
                // clone copies the view's current constraints, so only those changed below differ.
                // It needs searchInputView to be a ConstraintLayout.
                constraintSetBuilder.clone(searchInputView);
                GifPickerBinding gifPickerBinding2 = searchInputView.binding;
                // true: the text view becomes fully opaque and sits at the parent end with a 16
                // margin, and extra ends 12 before the text view's start. Both numbers go through
                // ThemeUtils.dpToPxInt; 6 is START, 7 is END and 0 is the parent ID.
                if (booleanValue) {
                    constraintSetBuilder.setAlpha(((AppCompatTextView) gifPickerBinding2.thirdView).getId(), 1.0f);
                    int id = ((LinearLayoutCompat) gifPickerBinding2.extra).getId();
                    int id2 = ((AppCompatTextView) gifPickerBinding2.thirdView).getId();
                    constraintSetBuilder.connect(id, 7, id2, 6);
                    constraintSetBuilder.setMargin(((LinearLayoutCompat) gifPickerBinding2.extra).getId(), 7, ThemeUtils.dpToPxInt(12));
                    // Clearing its start anchor leaves only the end anchor, so it sits against the
                    // parent end instead of staying tied to the side it had when false.
                    constraintSetBuilder.clear(((AppCompatTextView) gifPickerBinding2.thirdView).getId(), 6);
                    constraintSetBuilder.connect(((AppCompatTextView) gifPickerBinding2.thirdView).getId(), 7, 0, 7);
                    constraintSetBuilder.setMargin(((AppCompatTextView) gifPickerBinding2.thirdView).getId(), 7, ThemeUtils.dpToPxInt(16));
                } else {
                    // false: extra ends 16 from the parent end, and the text view's start is tied
                    // to the parent end, placing it past that edge at 0.3 alpha.
                    constraintSetBuilder.connect(((LinearLayoutCompat) gifPickerBinding2.extra).getId(), 7, 0, 7);
                    constraintSetBuilder.setMargin(((LinearLayoutCompat) gifPickerBinding2.extra).getId(), 7, ThemeUtils.dpToPxInt(16));
                    // Its end anchor is cleared first; otherwise both its anchors would point at
                    // the parent end and it would straddle that edge.
                    constraintSetBuilder.clear(((AppCompatTextView) gifPickerBinding2.thirdView).getId(), 7);
                    constraintSetBuilder.connect(((AppCompatTextView) gifPickerBinding2.thirdView).getId(), 6, 0, 7);
                    constraintSetBuilder.setAlpha(((AppCompatTextView) gifPickerBinding2.thirdView).getId(), 0.3f);
                }
                // ChangeBounds with a decelerating 225 ms run animates each view's move to its new
                // bounds.
                Transition transitionImpl = new ChangeBounds();
                transitionImpl.setInterpolator(new DecelerateInterpolator());
                transitionImpl.setDuration(225L);
                // Must come before applyTo, so the transition records the old bounds and animates
                // towards the ones just applied.
                TransitionManager.beginDelayedTransition(searchInputView, transitionImpl);
                constraintSetBuilder.applyTo(searchInputView);
                // Drops any ConstraintSet held by the view and asks for a layout pass with the new
                // constraints.
                searchInputView.setConstraintSet(null);
                searchInputView.requestLayout();
                return unit;
        }
    }
}
