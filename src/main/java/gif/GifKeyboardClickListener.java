/*
 * Handles clicks on two buttons of the GIF keyboard view, with the mode given at construction
 * picking the branch: mode 0 sends key code -14 and any other mode sends -18 through the view's
 * LatinIME. Both paths first play haptic and audio feedback for the clicked view, and stop there
 * when the view has no LatinIME yet.
 */
package gif;

import android.view.View;

import com.android.inputmethod.keyboard.gif.GifKeyboardView;
import com.android.inputmethod.latin.AudioAndHapticFeedbackManager;
import com.android.inputmethod.latin.LatinIME;

import kotlin.jvm.internal.Intrinsics;

public final class GifKeyboardClickListener implements View.OnClickListener {
    public final int mode;
    public final GifKeyboardView keyboardView;

    public GifKeyboardClickListener(GifKeyboardView gifKeyboardView, int i) {
        this.mode = i;
        this.keyboardView = gifKeyboardView;
    }

    @Override
    public final void onClick(View view) {
        // Feedback is played before the null check, so a click still gives feedback while no input
        // method is attached.
        switch (this.mode) {
            case 0:
                GifKeyboardView gifKeyboardView = this.keyboardView;
                int i = GifKeyboardView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(gifKeyboardView, "this$0");
                AudioAndHapticFeedbackManager.getInstance().performHapticAndAudioFeedback(-1, view);
                LatinIME latinIME = gifKeyboardView.latinIME;
                if (latinIME != null) {
                    latinIME.sendKeyCode(false, -14, -1, -1);
                    return;
                }
                return;
            default:
                GifKeyboardView gifKeyboardView2 = this.keyboardView;
                int i2 = GifKeyboardView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(gifKeyboardView2, "this$0");
                AudioAndHapticFeedbackManager.getInstance().performHapticAndAudioFeedback(-1, view);
                LatinIME latinIME2 = gifKeyboardView2.latinIME;
                if (latinIME2 != null) {
                    latinIME2.sendKeyCode(false, -18, -1, -1);
                    return;
                }
                return;
        }
    }
}
