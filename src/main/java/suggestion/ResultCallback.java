/*
 * Delivers suggestion results from SuggestionHandler to the IME's handler C. An empty result falls
 * back to the session's current suggestions. When commit is true, it also turns the owner's
 * enabled flag off and posts message 6 with the words.
 */
package suggestion;

import com.android.inputmethod.latin.G_2;
import com.android.inputmethod.latin.J_2;
import com.android.inputmethod.latin.LatinIME;

public final class ResultCallback implements G_2 {
    public final boolean commit;
    public final SuggestionHandler owner;

    public ResultCallback(SuggestionHandler suggestionHandler, boolean commit) {
        this.owner = suggestionHandler;
        this.commit = commit;
    }

    @Override
    public final void a(J_2 suggestedWords) {
        SuggestionHandler handler = this.owner;
        if (suggestedWords.f.isEmpty()) {
            // Keeps the words already shown when the new result has no entries, so the strip is
            // not cleared.
            suggestedWords = handler.session.suggestedWords;
        }
        LatinIME latinIME = handler.ime;
        latinIME.C.c(suggestedWords, this.commit);
        if (this.commit) {
            // Set without taking the owner's lock, unlike pause and resume; later dispatch calls
            // do nothing until resume is called.
            handler.enabled = false;
            latinIME.C.obtainMessage(6, suggestedWords).sendToTarget();
        }
    }
}
