/*
 * Handles editor actions from the toolbar search box, reading the field from the binding and the
 * host from the search view.
 */
package app.toolbar;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.android.inputmethod.keyboard.toolbar.ToolbarSearchView2;
import com.android.inputmethod.latin.LatinIME;

import com.android.inputmethod.latin.databinding.ToolbarSearchBinding;

// On the search action, notifies the IME through the toolbar host and clears the search field.
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final ToolbarSearchView2 searchView;

    public final ToolbarSearchBinding binding;

    public SearchEditorActionListener(ToolbarSearchView2 searchView, ToolbarSearchBinding binding) {
        this.searchView = searchView;
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Other action ids fall through untouched.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchToolbarHost host = this.searchView.host;
            EditText searchInput = (EditText) this.binding.searchEditText;
            if (host != null) {
                String text = searchInput.getText().toString();
                // The host is cast to ToolbarController, so any other SearchToolbarHost throws
                // ClassCastException here.
                ToolbarController searchHost = (ToolbarController) host;
                LatinIME latinIme = searchHost.latinIme;
                if (latinIme != null) {
                    // -11 matches the code ToolbarView2.onIconClick sends for the search bit.
                    latinIme.sendKeyCode(false, -11, -1, -1);
                }
            }
            // The field is cleared even when no host or input method is set.
            Editable editable = searchInput.getText();
            editable.clear();
        }
        // Returning false leaves the action unconsumed, so the platform's default handling can
        // still run.
        return false;
    }
}
