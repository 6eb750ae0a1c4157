/*
 * Creates the dependency component lazily on first use and hands it out through
 * generatedComponent. The ad managers are fetched from the component's providers on each access.
 * onCreate registers two observers that work together. Activity callbacks record the last started
 * activity, and the process lifecycle observer runs ShowOpenAdLambda for that activity in a
 * coroutine each time the process comes to the foreground. If no activity has started, or the
 * recorded one was destroyed, no ad is shown.
 */
package com.altanix.keyboard.emoji.meme

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.ads.ShowOpenAdLambda
import app.di.ComponentImpl
import app.di.SingletonComponentImpl
import component.ComponentProvider
import kotlinx.coroutines.launch
import openads.OpenAdsManager

/**
 * The application: it holds the component that injects the screens, and shows the app-open ad
 * each time the app comes to the front.
 */
class App : Application(), ComponentProvider {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls share one component
     * instance.
     */
    val component: ComponentImpl by lazy { ComponentImpl(SingletonComponentImpl(this)) }

    val appAdsManager: AdManager
        get() = component.singletonComponent.adManagerProvider.get()

    val openAdsManager: OpenAdsManager
        get() = component.singletonComponent.openAdsManagerProvider.get()

    private var currentActivity: Activity? = null

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                currentActivity = activity
            }
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // Cleared only when it is still the recorded activity, so an older activity
                // finishing does not drop a newer one that has started since.
                if (currentActivity === activity) currentActivity = null
            }
        })
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                val activity = currentActivity ?: return
                owner.lifecycleScope.launch { ShowOpenAdLambda(this@App, activity)() }
            }
        })
    }
}
