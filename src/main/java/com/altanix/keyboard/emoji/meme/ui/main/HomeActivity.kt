/*
 * Runs the home screen, which has bottom navigation. It creates one nav host fragment per tab
 * graph and attaches only the fragment whose graph id matches the selected item. The selection,
 * reselection and back-stack listeners share a map from graph id to tag, two Ref holders and a
 * LiveData of the active NavController. After that it routes deep links, counts launches for a
 * rating prompt, and either asks for consent before loading ads or loads them directly. Because
 * onCreate and onDestroy go through initializeComponent and releaseComponent, the base class
 * callbacks run inside those helpers.
 */
package com.altanix.keyboard.emoji.meme.ui.main

import app.language2.MultiActionLambda
import adflow.ConsentResultCallback
import app.ads.AdManager
import app.ads.AltDataFetchCoroutine
import android.os.Bundle
import android.util.SparseArray
import androidx.activity.viewModels
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.base.BaseBindingActivity
import callbacks.IndexedCallback
import com.google.android.ump.ConsentRequestParameters
import com.altanix.keyboard.emoji.meme.R
import component.ComponentProvider
import componentmanager.ActivityComponentHolder
import ui.binding.BottomNavBinding
import delivery.AssetPackClient
import delivery.ListenerRegistry
import k8.z0_2 as PackManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import failures.ConsentFailureListener
import app.ui.AssetDownloadListener
import app.ui.HomeBindingInflater
import home.NavControllerObserver
import app.ui.ThemeFetchCoroutine
import inject.InjectionTrigger
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import navhost.NavigationExtensions
import navigation.ActivityResultHandler
import navigation.BackStackListener
import navigation.BottomNavSelectionListener
import app.rating.RateDialog
import remote.RemoteThemeRepository
import savedstate.ExtrasHolder
import app.keyboard.theme.ThemeUtils

class HomeActivity : BaseBindingActivity<BottomNavBinding>() , ComponentProvider {

    /**
     * Set only in initializeComponent and only when the application is a ComponentProvider.
     * Otherwise it stays null and releaseComponent has nothing to clear.
     */
    var extrasHolder: ExtrasHolder? = null

    /**
     * Volatile, so the unlocked null check in componentManager sees a holder that has been fully
     * published.
     */
    @Volatile
    var component: ActivityComponentHolder? = null

    lateinit var appAdsManager: AdManager

    var created: Boolean = false

    lateinit var remoteThemeRepository: RemoteThemeRepository

    lateinit var assetPackManager: k8.a_2

    @JvmField
    var ready = false

    lateinit var auxiliaryHolder: AssetPackClient

    val componentHolder = Any()
    var lock: Boolean = false

    init {
        h(InjectionTrigger(this, 4))
    }

    val viewModel: HomeVM by viewModels()

    @JvmField
    val activityResultLauncher =
        k(ActivityResultContracts.StartIntentSenderForResult(), ActivityResultHandler(5))

    /**
     * onDestroy removes this same instance from both listener registries, so the reference must
     * stay the one that was registered.
     */
    @JvmField
    val themeListener = AssetDownloadListener(this, DEFAULT_INDEX)

    /**
     * The parent and attach arguments are ignored. The binding is inflated from the inflater alone
     * and then cast.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> BottomNavBinding =
        { inflater, _, _ -> HomeBindingInflater.inflater.invoke(inflater) as BottomNavBinding }

    /**
     * Double-checked locking. The outer check skips the lock once the holder exists, and the inner
     * check stops two threads from each creating one. The returned value is never null.
     */
    fun componentManager(): ActivityComponentHolder {
        if (component == null) {
            synchronized(componentHolder) {
                if (component == null) {
                    component = ActivityComponentHolder(this)
                }
            }
        }
        return component!!
    }

    /**
     * Calls super.onCreate itself, so onCreate must not call it again. Extras come from e() only
     * while they are still null, so an existing value is kept.
     */
    fun initializeComponent(set: Bundle?) {
        super.onCreate(set)
        if (application is ComponentProvider) {
            val holder = componentManager().extrasHolder()
            extrasHolder = holder
            if (holder.extras == null) {
                holder.extras = e()
            }
        }
    }

    /**
     * Runs super.onDestroy, then clears the extras so the holder stops referencing them after this
     * activity is gone.
     */
    fun releaseComponent() {
        super.onDestroy()
        val holder = extrasHolder
        if (holder != null) {
            holder.extras = null
        }
    }

    /**
     * Delegates to the holder, which is created on the first call.
     */
    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Wraps the factory from super.d() in Hilt's default activity factory.
     */
    override fun d(): ViewModelProvider.Factory {
        return DefaultViewModelFactories.getActivityFactory(
            this,
            super.d()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before initializeComponent, so window setup happens before the base class onCreate.
        prepareWindow()
        enableEdgeToEdge()

        initializeComponent(savedInstanceState)
        // Launched in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = ThemeFetchCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        // navigation graphs of the bottom navigation tabs
        val graphs = listOf(2131886085, 2131886084, 2131886080, 2131886081, 2131886083)

        // Maps each tab's graph id to its fragment tag. The selection and reselection listeners
        // receive it to find the fragment for a menu item.
        val navHosts = SparseArray<String>()

        val binding = binding as BottomNavBinding
        val bottomNav = binding.bottomNav
        val fm = supportFragmentManager
        val intent = intent

        //FRAGMENT CONTAINER DETACHES
        val name = MutableLiveData<NavController>()
        // name holds the NavController of the attached tab. It is set here and also handed to the
        // selection and back-stack listeners.
        run {
            // Graph id of the first tab. It is used to look up that tab's tag after the loop.
            var firstId = 0

            for ((index, v) in graphs.withIndex()) {
                // Tags follow the list index, for example "bottomNavigation#2" for the third
                // graph. The deep-link loop below builds the same tags.
                val tag = "bottomNavigation#${index}"
                val fragment = NavigationExtensions.obtainNavHostFragment(fm, tag, v)
                val id = fragment.navController.graph.id

                if (index == 0)
                    firstId = id

                navHosts.put(id, tag)

                bottomNav.selectedItemId
                // commitNow applies each attach or detach right away, before the next tab is
                // handled. The primary navigation fragment is set only when the first tab is the
                // selected one, so no other tab becomes primary here.
                if (bottomNav.selectedItemId == id) {
                    name.value = fragment.navController
                    //ATTACH SELECTED FRAGMENT -> MARK ACTIVE
                    fm.beginTransaction().attach(fragment).apply {
                        if (index == 0)
                            setPrimaryNavigationFragment(fragment)
                    }.commitNow()
                } else {
                    fm.beginTransaction().detach(fragment).commitNow()
                }
            }

            // Null when no graph id matches the selected item. activeHostId is the first tab's
            // tag, not an id.
            val activeTag = navHosts.get(bottomNav.selectedItemId)
            val activeHostId = navHosts.get(firstId)

            val security = Ref.ObjectRef<String?>()
            security.element = activeTag  // tracks currently attached tag
            val initialized = Ref.BooleanRef().apply {
                element = security.element == activeHostId  // true only when the first tab is active
            }

            // The listener gets the same map, Ref objects and LiveData. Ref holders are passed by
            // reference, so any change it makes to them is shared rather than copied.
            bottomNav.setOnItemSelectedListener(
                BottomNavSelectionListener(
                    fm,
                    navHosts,
                    security,
                    initialized,
                    activeHostId,
                    name
                )
            )
            bottomNav.setOnItemReselectedListener(IndexedCallback(navHosts, 1, fm))
        }


        // Handle deep link
        for ((index, v) in graphs.withIndex()) {
            // Every graph is offered the intent. When a graph that is not selected handles it, the
            // selection moves there; if several handle it, the last one assigned wins.
            val tag = "bottomNavigation#" + index
            val fragment = NavigationExtensions.obtainNavHostFragment(fm, tag, v)
            if (fragment.navController.handleDeepLink(intent) && bottomNav.selectedItemId !=
                fragment.navController.graph.id
            ) {
                // Setting selectedItemId goes through the selection listener registered above,
                // which switches the attached fragment.
                bottomNav.selectedItemId = fragment.navController.graph.id

            }
        }


        // Registered after the tab setup, so the initial attach and detach commits happen before
        // these listeners are added.
        fm.addOnBackStackChangedListener(BackStackListener(name))
        name.observe(this, NavControllerObserver())


        val sharedPref = ThemeUtils.getThemePrefs(this)


        // Track launch count
        val launchCount = sharedPref.getInt("prefs_launch_count", 0) + 1
        sharedPref.edit().putInt("prefs_launch_count", launchCount).apply()

        // Track first launch time
        if (!sharedPref.contains("prefs_first_launch_time")) {
            sharedPref.edit().putLong("prefs_first_launch_time", System.currentTimeMillis()).apply()
        }

        // Handle edge case: first launch time stored as 0
        if (sharedPref.getLong("prefs_first_launch_time", 0L) == 0L) {
            sharedPref.edit().putLong("prefs_first_launch_time", System.currentTimeMillis()).apply()
        }


        val prefs = ThemeUtils.getThemePrefs(this)

        // Two days in milliseconds, which is 172,800,000.
        val millisInTwoDays = 2 * 24 * 60 * 60 * 1000L

        val currentCount = prefs.getInt("prefs_launch_count", 0)
        val firstLaunchTime = prefs.getLong("prefs_first_launch_time", 0L)

        val now = System.currentTimeMillis()


        // Ask for a rating after two days and at least ten launches
        if (now - firstLaunchTime >= millisInTwoDays && currentCount >= 10) {
            prefs.edit().putInt("prefs_launch_count", 0).apply()
            val dialog = RateDialog()
            dialog.show(supportFragmentManager, "RateFragmentDialog")
        }

        // The extra is compared with the two string resources, and any other value is ignored.
        // Changing the selection here uses the listener that is already registered.
        getIntent().getStringExtra("deep_link")?.let { deepLink ->
            when(deepLink) {
                getString(R.string.home_emoji) -> {
                    (this.binding as BottomNavBinding).bottomNav.selectedItemId = R.id.emoji_obj
                }
                getString(R.string.home_sticker) -> {
                    (this.binding as BottomNavBinding).bottomNav.selectedItemId = R.id.sticker_obj
                }
            }
        }


        // lateinit, so reading it throws if it has not been assigned before onCreate reaches this
        // line.
        val adsManager = appAdsManager

        val loadedCallback = MultiActionLambda(this, 2)

        val config = adsManager.config
        // runBlocking holds the main thread until the fetch finishes, and its Boolean decides
        // which ad path to take.
        val showAds = runBlocking(EmptyCoroutineContext, AltDataFetchCoroutine(config, null))


        // The consent update is requested on every launch. Ads load here only if canRequestAds is
        // already true; otherwise this method does not load them and leaves the rest to
        // consentCallback.
        if (showAds) {
            // Request consent before loading ads
            val consentCallback = ConsentResultCallback(adsManager, this, loadedCallback, 1)
            val consentManager = adsManager.consentManager
            val parameters = ConsentRequestParameters.Builder().build()
            val consentInformation = consentManager.consentInformation
            consentInformation.requestConsentInfoUpdate(
                this,
                parameters,
                IndexedCallback(this, 7, consentCallback),
                ConsentFailureListener(consentCallback, 5)
            )
            if (consentInformation.canRequestAds()) {
                adsManager.loadAds(lifecycleScope)
            }
        }else {
            // When showAds is false, ads load with no consent request.
            adsManager.loadAds(lifecycleScope)
        }

    }


    override fun onDestroy() {
        // Runs super.onDestroy through releaseComponent before the listener cleanup.
        releaseComponent()
        val repository = remoteThemeRepository
        val listener = themeListener
        val downloader = repository.downloader
        // The cast throws if the downloader's manager is any other type.
        val source = downloader.manager as PackManager
        val publicListeners = source.localListeners
        // Each registry is changed under its own lock. The service registry also calls
        // updateRegistration after the removal.
        synchronized(publicListeners) {
            ListenerRegistry.LOGGER.log("unregisterListener")
            publicListeners.listeners.remove(listener)
        }
        val directListeners = source.serviceListeners
        synchronized(directListeners) {
            directListeners.logger.log("unregisterListener")
            directListeners.listeners.remove(listener)
            directListeners.updateRegistration()
        }
    }

    companion object {
        /**
         * Passed as the index of themeListener.
         */
        @JvmField
        val DEFAULT_INDEX = 0

        @JvmField
        var classInitMarker = 0
    }
}
