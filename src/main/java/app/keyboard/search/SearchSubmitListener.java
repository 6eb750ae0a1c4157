package app.keyboard.search;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import yc.o_2;
import yc.p_2;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {
    public final p_2 target;
    public final EditText input;

    public SearchSubmitListener(p_2 target, EditText editText) {
        this.target = target;
        this.input = editText;
    }

    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH. Any other action returns false so its default
        // handling still runs.
        if (i != 3) {
            return false;
        }
        // The whole current text is sent with submitted set to true, and returning true consumes
        // the action.
        QuerySearchEvent querySearchEvent = new QuerySearchEvent(this.input.getText().toString(), true);
        ((o_2) this.target).i(querySearchEvent);
        return true;
    }
}
