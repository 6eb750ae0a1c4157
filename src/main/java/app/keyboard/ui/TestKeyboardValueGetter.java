/*
 * Returns one of the test keyboard activity's view-model pieces, chosen by the index fixed at
 * construction. Index 0 returns the ViewModelStore, 1 returns the default factory, and any other
 * value returns the default creation extras.
 */
package app.keyboard.ui;

import com.altanix.keyboard.emoji.meme.ui.testKeyboard.TestKeyboardActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TestKeyboardValueGetter extends Lambda implements Function0 {
    public final int index;
    public final TestKeyboardActivity activity;

    public TestKeyboardValueGetter(TestKeyboardActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return activity.getViewModelStore();
            case 1: return activity.getDefaultViewModelProviderFactory();
            default: return activity.getDefaultViewModelCreationExtras();
        }
    }
}
