/*
 * An interface of one method, given the SetQuanoDorActivity instance to fill.
 */
package com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor;

/** Fills SetQuanoDorActivity's injected fields. */
public interface SetQuanoDorActivity_GeneratedInjector {
    void injectSetQuanoDorActivity(SetQuanoDorActivity activity);
}
