/*
 * Shows the splash screen until remote config activation finishes or a ten-second timeout passes,
 * whichever comes first, and then calls minSplashDuration with the start time. Dependency
 * injection runs from a context-available listener, using the activity component built by
 * getActivityComponent. navigateToSetup either just finishes the splash, when the caller asked to
 * return, or opens SetupWizardActivity with any deep link passed on.
 */
package com.altanix.keyboard.emoji.meme.ui.splash

import app.flow.minSplashDuration
import analytics.AnalyticsHolder
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingActivity
import com.altanix.keyboard.emoji.meme.ui.setup.SetupWizardActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import databinding.SplashBinding
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SplashActivity : BaseBindingActivity<ViewBinding>(), Qa.b_2 {
    private var componentManager: C2.k_2? = null

    /**
     * Volatile, so the double-checked read in getActivityComponent sees a fully published
     * instance.
     */
    @Volatile
    private var componentProvider: Oa.b_2? = null

    private val componentProviderLock = Any()

    /**
     * Keeps injection from running twice if the listener fires again.
     */
    private var injected = false

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var analyticsHelper: AnalyticsHolder

    init {
        // Field injection runs once, as soon as a context is available
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (b() as SplashActivity_GeneratedInjector).injectSplashActivity(this)
            }
        }
    }

    private val splashViewModel: SplashVM by viewModels()

    private val timeoutMillis: Long = 10000

    internal val pollIntervalMillis: Long = 100

    /**
     * Makes sure the step after the splash starts at most once.
     */
    private val navigationStarted = AtomicBoolean(false)

    /**
     * Emits only after timeoutMillis (10000 ms), so it works as the fallback deadline.
     */
    private val splashFlow: Flow<Unit> = flow { emit(Unit) }
        .onStart { delay(timeoutMillis) }

    /**
     * Emits once the first remote config activation result arrives; the Boolean is dropped.
     * If activation fails, nothing is emitted and the timeout decides.
     */
    private val splashStateFlow: Flow<Unit> = flow {
        emit(splashViewModel.remoteConfigFlow.first())
    }.map { }.catch { }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding = SplashBinding::inflate

    fun getActivityComponent(): Oa.b_2 {
        // Double-checked locking: the first null check skips the lock once the provider exists,
        // and the second stops two threads from each creating one.
        if (componentProvider == null) {
            synchronized(componentProviderLock) {
                if (componentProvider == null) {
                    componentProvider = Oa.b_2(this)
                }
            }
        }
        return componentProvider!!
    }

    fun injectOnCreate(savedInstanceState: Bundle?) {
        // super.onCreate is called here, so onCreate must call it only through this method, after
        // prepareWindow.
        super.onCreate(savedInstanceState)
        // The component holder and its creation extras are set up only when the application is a
        // Qa.b_2.
        if (application is Qa.b_2) {
            val holder = getActivityComponent().c()
            componentManager = holder
            // Existing extras are kept; onDestroy clears them again.
            if (holder.c == null) {
                holder.c = defaultViewModelCreationExtras
            }
        }
    }

    override fun b(): Any = getActivityComponent().b()

    override fun d(): ViewModelProvider.Factory {
        return DefaultViewModelFactories.getActivityFactory(this, super.d())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window is prepared and edge-to-edge is enabled before super.onCreate runs inside
        // injectOnCreate.
        prepareWindow()
        enableEdgeToEdge()
        injectOnCreate(savedInstanceState)

        val viewModel = splashViewModel
        // This collection is not tied to the activity's lifecycle, and any error is swallowed.
        GlobalScope.launch {
            viewModel.remoteConfigFlow.catch { }.collect { }
        }

        val startTime = System.currentTimeMillis()

        // For example, activation finishing after 2 s ends the wait at 2 s; a failed activation
        // emits nothing, so the wait ends at 10 s.
        val flow = merge(splashStateFlow, splashFlow)

        // Cancelled with the activity, in which case minSplashDuration is never reached.
        lifecycleScope.launch {
            flow.first()
            if (navigationStarted.compareAndSet(false, true)) {
                minSplashDuration(startTime)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager?.c = null
    }

    /**
     * Overrides the base activity's setup check so the splash itself is not redirected.
     */
    override fun isSetupCheckEnabled(): Boolean = false

    companion object {
        fun navigateToSetup(activity: SplashActivity) {
            // When the caller asked to get control back, the splash only finishes and no setup
            // screen opens.
            val restartRequested =
                activity.intent.getBooleanExtra(
                    "request_return_after_done",
                    false
                )
            if (restartRequested) {
                activity.finish()
                return
            }

            val deepLink = activity.intent.getStringExtra("deep_link")
            val setupIntent = Intent().apply {
                setClass(activity, SetupWizardActivity::class.java)
                // CLEAR_TOP clears activities above an existing SetupWizardActivity in the task;
                // NEW_TASK starts it in a new task when needed.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                if (deepLink != null) putExtra("deep_link", deepLink)
            }

            activity.startActivity(setupIntent)

            // Skips finish() when the activity is already finishing.
            if (!activity.isFinishing) activity.finish()
        }
    }
}
