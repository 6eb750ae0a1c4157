/*
 * Polls from the main thread while the user is in the input-method settings: each message 0 checks
 * whether this keyboard is enabled and, if not, posts another in 200 ms. Once enabled it brings
 * the running wizard forward instead of stacking a new one and stops posting; the loop also ends
 * once the wizard is gone.
 */
package setup;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

import com.altanix.keyboard.emoji.meme.ui.setup.SetupWizardActivity;
import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils;

import java.lang.ref.WeakReference;

/**
 * While the system's input-method settings are open (message 0), polls every 200 ms until this
 * keyboard is enabled, then brings the setup wizard back to the front for the next step.
 */
public final class SetupHandler extends Handler {
    private static final long POLLING_INTERVAL_MS = 200L;
    /**
     * Held weakly so a queued poll does not keep a finished wizard in memory; after it is
     * collected the next message ends the loop.
     */
    private final WeakReference<SetupWizardActivity> activity;
    private final InputMethodManager inputMethodManager;

    public SetupHandler(SetupWizardActivity activity, InputMethodManager inputMethodManager) {
        super(Looper.getMainLooper());
        this.activity = new WeakReference<>(activity);
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void handleMessage(Message msg) {
        SetupWizardActivity wizard = activity.get();
        if (wizard == null || msg.what != 0) return;
        if (UncachedInputMethodManagerUtils.isThisImeEnabled(wizard, inputMethodManager)) {
            Intent intent = new Intent(wizard, SetupWizardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            wizard.startActivity(intent);
            return;
        }
        sendMessageDelayed(obtainMessage(0), POLLING_INTERVAL_MS);
    }
}
