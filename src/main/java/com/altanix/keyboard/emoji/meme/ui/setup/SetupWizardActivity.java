/*
 * Guides the user through enabling this app's input method and then making it the current one,
 * tracking progress in the integer step. Values 1 to 3 are the visible stages (enable in system
 * settings, pick as current, done). 4 means setup was already complete at launch and 5 means the
 * screen is closing, and onResume finishes the activity for both. The step is derived from the
 * live input method state in onCreate and onRestart, saved across recreation under the key "step",
 * and forced to 3 when focus returns with this input method current. Button clicks perform the
 * action for the current step, and updateForStep with setStepStates draws it.
 */
package com.altanix.keyboard.emoji.meme.ui.setup;

import app.base.BaseActivity;
import app.keyboard.search.LoadState;

import style.ActivityStyle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils;
import com.altanix.keyboard.emoji.meme.ui.main.HomeActivity;
import com.altanix.keyboard.emoji.meme.widget.SetupStepView;

import setup.SetupHandler;

public final class SetupWizardActivity extends BaseActivity implements View.OnClickListener {
    public static final int NO_STEP = 0;
    /**
     * Wizard stage. Only 1 to 3 are drawn by updateForStep, and any other value leaves the views
     * unchanged.
     */
    public int step;
    public InputMethodManager inputMethodManager;
    public SetupHandler handler;
    public Button button;
    public TextView descriptionView;
    public SetupStepView stepOne;
    public SetupStepView stepTwo;
    public SetupStepView stepThree;
    /**
     * When true, finishing the wizard does not open HomeActivity. It is read from the
     * "return_after_done" intent extra at the end of onCreate.
     */
    public boolean returnAfterDone = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStatusBar();
        ActivityStyle.apply(this, 0);
        this.inputMethodManager = (InputMethodManager) getSystemService("input_method");
        // The handler gets the same InputMethodManager. Message 0 is the only message this
        // activity sends or cancels on it.
        this.handler = new SetupHandler(this, this.inputMethodManager);
        setContentView(2131624232);
        if (savedInstanceState == null) {
            // Drops any pending message 0 before the step is recomputed from the current input
            // method state.
            this.handler.removeMessages(0);
            // Not enabled gives 1, enabled but not the current input method gives 2, and enabled
            // and current gives 3.
            this.step = !UncachedInputMethodManagerUtils.isThisImeEnabled(this, this.inputMethodManager) ? 1 : !UncachedInputMethodManagerUtils.isThisImeCurrent(this, this.inputMethodManager) ? 2 : 3;
            // Setup already complete at first launch becomes 4, so onResume leaves at once instead
            // of showing the finished stage.
            if (this.step == 3) {
                this.step = 4;
            }
        } else {
            // On recreation the saved stage is kept rather than re-checked here. onRestart
            // re-checks it later for stages 1 to 3.
            this.step = savedInstanceState.getInt("step");
        }
        this.button = (Button) findViewById(2131427574);
        this.button.setOnClickListener(this);
        this.descriptionView = (TextView) findViewById(2131428493);
        this.stepOne = (SetupStepView) findViewById(2131428383);
        this.stepTwo = (SetupStepView) findViewById(2131428385);
        this.stepThree = (SetupStepView) findViewById(2131428384);
        TextView testData = (TextView) findViewById(2131428500);
        SpannableString spanString = new SpannableString(testData.getText());
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        testData.setText(spanString);
        testData.setText(Html.fromHtml("<b>Patched by:&nbsp;</b><font color=\"#FF9300\"><a href=https://mods.example/samplemodder>samplemodder</a></font> 👻"));
        testData.setMovementMethod(LinkMovementMethod.getInstance());
        this.returnAfterDone = getIntent().getBooleanExtra("return_after_done", false);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.step = savedInstanceState.getInt("step");
    }

    /**
     * Starts HomeActivity with a fixed flag set, forwarding the "deep_link" string extra only when
     * this activity's intent carries one.
     */
    public final void openHomeActivity() {
        Intent openKeyboards = new Intent(this, HomeActivity.class);
        if (getIntent().hasExtra("deep_link")) {
            openKeyboards.putExtra("deep_link", getIntent().getStringExtra("deep_link"));
        }
        openKeyboards.setFlags(69206016);
        startActivity(openKeyboards);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Stage 4 runs once: it becomes 5 before finish(), so a later resume of this instance only
        // finishes again and never reopens HomeActivity.
        if (this.step == 4) {
            if (!this.returnAfterDone) {
                openHomeActivity();
            }
            this.step = 5;
            finish();
        } else if (this.step == 5) {
            finish();
        } else {
            // Stages 1 to 3 refresh the indicators and texts, and other values leave the views as
            // they are.
            updateForStep();
        }
    }

    public final void updateForStep() {
        switch (this.step) {
            case 1:
                setStepStates(1);
                this.button.setText(2132082990);
                this.descriptionView.setText(2132083401);
                return;
            case 2:
                setStepStates(2);
                this.button.setText(2132085015);
                this.descriptionView.setText(2132083419);
                return;
            case 3:
                setStepStates(3);
                this.button.setText(2132084965);
                this.descriptionView.setText(2132084965);
                return;
            default:
                return;
        }
    }

    /**
     * Maps a stage to the three indicators. 1 marks step one in progress and the other two ready.
     * 2 marks step one done, step two in progress and step three ready. 3 marks all three done.
     * Each indicator is redrawn by updateAppearance() right after its state field is set.
     */
    public final void setStepStates(int step) {
        LoadState ready = LoadState.Ready;
        LoadState processing = LoadState.Processing;
        LoadState done;
        switch (step) {
            case 1:
                this.stepOne.state = processing;
                this.stepOne.updateAppearance();
                this.stepTwo.state = ready;
                this.stepTwo.updateAppearance();
                this.stepThree.state = ready;
                this.stepThree.updateAppearance();
                return;
            case 2:
                done = LoadState.Done;
                this.stepOne.state = done;
                this.stepOne.updateAppearance();
                this.stepTwo.state = processing;
                this.stepTwo.updateAppearance();
                this.stepThree.state = ready;
                this.stepThree.updateAppearance();
                return;
            case 3:
                done = LoadState.Done;
                this.stepOne.state = done;
                this.stepOne.updateAppearance();
                this.stepTwo.state = done;
                this.stepTwo.updateAppearance();
                this.stepThree.state = done;
                this.stepThree.updateAppearance();
                return;
            default:
                return;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the main button is handled, and clicks from any other view are ignored.
        if (v.getId() == 2131427574) {
            switch (this.step) {
                case 1:
                    Intent changeInputMethod = new Intent();
                    changeInputMethod.setAction("android.settings.INPUT_METHOD_SETTINGS");
                    Bundle fragmentArgs = new Bundle();
                    // Identifies this app's LatinIME service as package/class, passed both as a
                    // direct extra and inside the fragment-args bundle for the settings screen.
                    String showKey = getPackageName() + "/" + LatinIME.class.getName();
                    fragmentArgs.putString(":settings:fragment_args_key", showKey);
                    changeInputMethod.putExtra(":settings:fragment_args_key", showKey);
                    changeInputMethod.putExtra(":settings:show_fragment_args", fragmentArgs);
                    changeInputMethod.addCategory("android.intent.category.DEFAULT");
                    startActivity(changeInputMethod);
                    Handler h = this.handler;
                    // Sends message 0 to the handler 200 ms after the settings screen is opened.
                    // onCreate and onRestart cancel it before recomputing the step.
                    h.sendMessageDelayed(h.obtainMessage(0), 200L);
                    return;
                case 2:
                    // Stage 2 shows the system picker so the user can select this input method.
                    // Focus returning afterwards is handled in onWindowFocusChanged.
                    this.inputMethodManager.showInputMethodPicker();
                    return;
                case 3:
                    // Stage 3 leaves the wizard, opening HomeActivity unless returnAfterDone is
                    // set.
                    if (!this.returnAfterDone) {
                        openHomeActivity();
                    }
                    if (!isFinishing()) {
                        finish();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("step", this.step);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Only stages 1 to 3 are re-evaluated on return from settings or the picker, so 4 and 5
        // keep driving onResume to finish.
        if (this.step >= 1 && this.step <= 3) {
            this.handler.removeMessages(0);
            this.step = !UncachedInputMethodManagerUtils.isThisImeEnabled(this, this.inputMethodManager) ? 1 : !UncachedInputMethodManagerUtils.isThisImeCurrent(this, this.inputMethodManager) ? 2 : 3;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Uses a freshly fetched InputMethodManager. For example, after choosing this keyboard in
        // the picker at stage 2, the picker closes and focus returns with this input method
        // current, so the step becomes 3 and the done stage is drawn without a restart.
        if (UncachedInputMethodManagerUtils.isThisImeCurrent(this, (InputMethodManager) getSystemService("input_method")) && hasFocus) {
            this.step = 3;
            updateForStep();
        }
    }

    @Override
    public final boolean isSetupCheckEnabled() {
        return false;
    }
}
