/*
 * Editor-action handler that acts only on action 3, EditorInfo.IME_ACTION_SEARCH. It sends the
 * field's current text to target as a submitted QuerySearchEvent and returns true to consume the
 * action. Other actions return false so default handling runs.
 */
package app.keyboard.search;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {
    public final SendChannel<QuerySearchEvent> target;
    public final EditText input;

    public SearchSubmitListener(SendChannel<QuerySearchEvent> target, EditText editText) {
        this.target = target;
        this.input = editText;
    }

    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i != 3) {
            return false;
        }
        QuerySearchEvent querySearchEvent = new QuerySearchEvent(this.input.getText().toString(), true);
        ChannelsKt.trySendBlocking(this.target, querySearchEvent);
        return true;
    }
}
