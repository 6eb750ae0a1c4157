/*
 * TextWatcher with two modes chosen by action. Action 0 holds a SendChannel and sends the full new
 * text as an unsubmitted QuerySearchEvent on each change. Any other value holds a
 * ToolbarSearchView2; after each change it passes the text to LatinIME.onSearchTextChanged through
 * the view's host, a ToolbarController. Neither mode reacts before a change.
 */
package app.keyboard.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.inputmethod.keyboard.toolbar.ToolbarSearchView2;
import com.android.inputmethod.latin.LatinIME;

import app.toolbar.SearchToolbarHost;
import app.toolbar.ToolbarController;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

public final class SearchTextWatcher implements TextWatcher {
    public final int action;
    /**
     * A SendChannel of QuerySearchEvent for action 0, otherwise a ToolbarSearchView2 whose host is
     * a ToolbarController; a mismatch fails on the cast.
     */
    public final Object view;

    public SearchTextWatcher(Object obj, int i) {
        this.action = i;
        this.view = obj;
    }

    private final void afterChangeNoOp(Editable editable) {
    }

    private final void beforeChangeNoOp(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeNoOp(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void otherChangeNoOp(int i, int i2, int i3, CharSequence charSequence) {
    }

    public final void afterTextChanged(Editable editable) {
        switch (this.action) {
            case 0:
                return;
            default:
                SearchToolbarHost searchToolbarHost = ((ToolbarSearchView2) this.view).host;
                if (searchToolbarHost != null) {
                    // A null Editable is passed on as the empty string; a null host or latinIme
                    // drops the change.
                    String text = editable != null ? editable.toString() : "";
                    LatinIME latinIME = ((ToolbarController) searchToolbarHost).latinIme;
                    if (latinIME != null) {
                        latinIME.onSearchTextChanged(text);
                    }
                }
                return;
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int action = this.action;
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.action) {
            case 0:
                // A null CharSequence sends nothing.
                if (charSequence != null) {
                    QuerySearchEvent querySearchEvent = new QuerySearchEvent(charSequence.toString(), false);
                    // trySendBlocking runs on the thread delivering text changes, so a full
                    // channel stalls that thread until space frees or the channel closes.
                    ChannelsKt.trySendBlocking((SendChannel<QuerySearchEvent>) this.view, querySearchEvent);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
