/*
 * Click handler for the AppCompatEditText held in SearchInputView's binding.firstView. Action 0
 * only empties the text. Any other value also clears focus and asks the input method service to
 * hide the soft keyboard.
 */
package app.keyboard.search;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import ui.binding.GifPickerBinding;
import com.altanix.keyboard.emoji.meme.widget.SearchInputView;
import kotlin.jvm.internal.Intrinsics;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final int action;
    public final SearchInputView view;

    public ClearSearchClickListener(SearchInputView searchInputView, int i) {
        this.action = i;
        this.view = searchInputView;
    }

    public final void onClick(View view) {
        SearchInputView searchInputView = this.view;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(searchInputView, "this$0");
                ((AppCompatEditText) searchInputView.binding.firstView).setText("");
                return;
            default:
                Intrinsics.checkNotNullParameter(searchInputView, "this$0");
                // Text is emptied first, then focus is dropped, so any text listener on the field
                // sees the empty string while it still has focus.
                GifPickerBinding gifPickerBinding = searchInputView.binding;
                ((AppCompatEditText) gifPickerBinding.firstView).setText("");
                AppCompatEditText appCompatEditText = (AppCompatEditText) gifPickerBinding.firstView;
                appCompatEditText.clearFocus();
                // Hiding uses the field's window token with no flags. If the service lookup
                // returns null, only the text and focus change.
                InputMethodManager systemService = (InputMethodManager) appCompatEditText.getContext().getSystemService("input_method");
                if (systemService != null) {
                    systemService.hideSoftInputFromWindow(appCompatEditText.getWindowToken(), 0);
                    return;
                }
                return;
        }
    }
}
