/*
 * Launches SetupWizardActivity with a fixed set of intent flags, then finishes itself, skipping
 * finish() when the activity is already finishing.
 */
package com.altanix.keyboard.emoji.meme.ui.setup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class SetupActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = new Intent();
        i.setClass(this, SetupWizardActivity.class);
        i.addFlags(335544320);
        startActivity(i);
        if (!isFinishing()) {
            finish();
        }
    }
}
