package com.altanix.keyboard.emoji.meme.ui.diy;

/** Fills TorraZoActivity's injected fields. */
public interface TorraZoActivity_GeneratedInjector {
    void injectTorraZoActivity(TorraZoActivity activity);
}
