package com.altanix.keyboard.emoji.meme.ui.splash;

/** Fills SplashActivity's injected fields. */
public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity activity);
}
