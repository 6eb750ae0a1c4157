/*
 * Hands new suggestions to the IME's main handler. It clears the session's pending flag, drops any
 * queued message of kind 3 and posts one carrying these words, so at most one such message waits
 * at a time.
 */
package suggestion;

import android.os.Handler;

import com.android.inputmethod.latin.G_2;
import com.android.inputmethod.latin.J_2;

public final class PostSuggestionsCallback implements G_2 {
    public final InputSession session;

    public PostSuggestionsCallback(InputSession inputSession) {
        this.session = inputSession;
    }

    @Override
    public final void a(J_2 suggestedWords) {
        InputSession inputSession = this.session;
        inputSession.suggestionsPending = false;
        Handler handler = inputSession.latinIme.C;
        handler.removeMessages(3);
        handler.obtainMessage(3, 0, 0, suggestedWords).sendToTarget();
    }
}
