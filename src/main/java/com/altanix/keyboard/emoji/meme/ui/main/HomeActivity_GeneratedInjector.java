package com.altanix.keyboard.emoji.meme.ui.main;

/** Fills HomeActivity's injected fields. */
public interface HomeActivity_GeneratedInjector {
    void injectHomeActivity(HomeActivity activity);
}
