/*
 * Turns off suggestions entirely. Built through the base no-argument constructor, so handler, ime
 * and session are null; every overridable method does nothing, so none of them is ever reached.
 * dispatch is final and not overridden, but enabled stays false, so it returns at once.
 */
package suggestion;

import android.os.Message;

import com.android.inputmethod.latin.G_2;

import input.PointerInput;

public final class NoOpSuggestionHandler extends SuggestionHandler {
    @Override
    public final void enqueue(int arg1, int arg2, G_2 callback) {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void requestSuggestions(PointerInput pointers, int sequence) {
    }

    @Override
    public final void cancelPending() {
    }

    @Override
    public final void requestSuggestionsUrgent(PointerInput pointers, int sequence) {
    }

    /**
     * Reports each message as handled without acting on it.
     */
    @Override
    public final boolean handleMessage(Message message) {
        return true;
    }
}
