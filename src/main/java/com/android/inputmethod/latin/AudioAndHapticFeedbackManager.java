package com.android.inputmethod.latin;

import android.content.Context;
import android.media.AudioManager;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.settings.SettingsValues;

/**
 * The keyboard's key feedback: a click sound when the sound_on setting is on and a vibration when
 * vibrate_on is on, both as the user's settings say when the key is pressed.
 */
public final class AudioAndHapticFeedbackManager {
    private static final AudioAndHapticFeedbackManager INSTANCE = new AudioAndHapticFeedbackManager();

    public static AudioAndHapticFeedbackManager getInstance() {
        return INSTANCE;
    }

    private AudioAndHapticFeedbackManager() {}

    /** code is the pressed key's code (-5 delete, 32 space, 10 enter; others sound as a plain key). */
    public void performHapticAndAudioFeedback(int code, View view) {
        SettingsValues values = Settings.instance.current;
        if (values == null || view == null) {
            return;
        }
        if (values.h) {
            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
        }
        if (values.i) {
            AudioManager audio = (AudioManager) view.getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) {
                int effect = code == -5 ? AudioManager.FX_KEYPRESS_DELETE : code == 32 ? AudioManager.FX_KEYPRESS_SPACEBAR
                        : code == 10 ? AudioManager.FX_KEYPRESS_RETURN : AudioManager.FX_KEYPRESS_STANDARD;
                audio.playSoundEffect(effect, -1.0f);
            }
        }
    }
}
