/*
 * An interface of one method, given the TestKeyboardActivity instance to fill.
 */
package com.altanix.keyboard.emoji.meme.ui.testKeyboard;

/** Fills TestKeyboardActivity's injected fields. */
public interface TestKeyboardActivity_GeneratedInjector {
    void injectTestKeyboardActivity(TestKeyboardActivity activity);
}
