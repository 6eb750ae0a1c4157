package suggestion;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.android.inputmethod.latin.G_2;
import com.android.inputmethod.latin.LatinIME;

import input.PointerInput;

/**
 * Runs suggestion requests on its own HandlerThread. enabled starts false, so resume must be
 * called before any request goes out; pause and resume switch it under lock. dispatch, also under
 * lock, feeds the pointer input into the session's word composer and queues a message of kind 1
 * whose arg1 is 2 for a normal request or 3 for an urgent one, with a ResultCallback.
 * handleMessage runs on that thread and passes kind-1 messages to ime.t with both args and the
 * callback. The no-argument constructor leaves handler, ime and session null for
 * NoOpSuggestionHandler.
 */
public class SuggestionHandler implements Handler.Callback {
    public static final NoOpSuggestionHandler NO_OP_HANDLER = new NoOpSuggestionHandler();
    private static final int SUGGESTION_URGENT = 3;
    public boolean enabled;
    public final Object lock = new Object();
    public final Handler handler;
    public final LatinIME ime;
    public final InputSession session;

    public void enqueue(int arg1, int arg2, G_2 callback) {
        // Every request uses message kind 1; the request type and sequence travel in arg1 and
        // arg2.
        this.handler.obtainMessage(1, arg1, arg2, callback).sendToTarget();
    }

    public void pause() {
        synchronized (this.lock) {
            this.enabled = false;
        }
    }

    public void resume() {
        synchronized (this.lock) {
            this.enabled = true;
        }
    }

    public SuggestionHandler() {
        this.handler = null;
        this.ime = null;
        this.session = null;
    }

    public SuggestionHandler(LatinIME latinIME, InputSession inputSession) {
        // The thread is named after this class and started before the Handler is built, since the
        // Handler needs its Looper.
        HandlerThread handlerThread = new HandlerThread(SuggestionHandler.class.getSimpleName());
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper(), this);
        this.ime = latinIME;
        this.session = inputSession;
    }

    public void requestSuggestions(PointerInput pointers, int sequence) {
        dispatch(pointers, sequence, false);
    }

    public void cancelPending() {
        // Clears every queued request and posted callback on this handler's thread.
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void dispatch(PointerInput pointers, int sequence, boolean commit) {
        synchronized (this.lock) {
            if (this.enabled) {
                // The composer is updated before the request is queued and inside the same lock,
                // so a pause taking effect first stops both.
                this.session.wordComposer.f(pointers);
                enqueue(commit ? SUGGESTION_URGENT : 2, sequence, new ResultCallback(this, commit));
            }
        }
    }

    public void requestSuggestionsUrgent(PointerInput pointers, int sequence) {
        dispatch(pointers, sequence, true);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            this.ime.t(message.arg1, message.arg2, (G_2) message.obj);
        }
        // Returns true for every message, including kinds other than 1, which are dropped.
        return true;
    }
}
