package app.ads

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.language2.MultiActionLambda
import com.altanix.keyboard.emoji.meme.App
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.main.HomeActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import java.time.Duration
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Consent then ad start from Home, an interstitial, a rewarded ad and the app-open ad, on the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val singleton get() = app.component.singletonComponent

    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Waits for a blank ad from the stand-in, loaded with a test id (the app's own ids are empty). */
    private fun <T> loaded(load: ((T) -> Unit) -> Unit): T {
        var ad: T? = null
        load { ad = it }
        until("the test ad") { ad != null }
        return ad!!
    }

    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    @Test
    fun homeUpdatesConsentThenStartsTheAdsWhoseEmptyInterstitialIdFails() {
        val consent = singleton.consentManagerProvider.get().consentInformation
        consent.reset()
        // The UMP switch of the ad settings store (nothing in the app writes it yet; it defaults to off).
        runBlocking { app.dataStore2.updateData { it.toBuilder().build().also { c -> AdConfig.setEnableUmpSdk(c, true) } } }
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PrivacyOptionsRequirementStatus.NOT_REQUIRED, consent.privacyOptionsRequirementStatus)
        val ads = home.appAdsManager
        assertTrue(ads.started.get())
        assertTrue(ads.readyState.value as Boolean)
        until("the interstitial load") { ads.interstitialRepo.loadState is Failed }
        assertEquals(AdRequest.ERROR_CODE_INVALID_REQUEST, (ads.interstitialRepo.loadState as Failed).cause.code)

        // Kind 2 stores whether the consent stand-in requires privacy options (it does not).
        home.viewModel.privacyOptionsRequired.value = true
        MultiActionLambda(home, 2).invoke(null)
        assertFalse(home.viewModel.privacyOptionsRequired.value)
    }

    @Test
    fun interstitialIsShownAndClosedBeforeItsContinuationRuns() {
        val activity = host()
        val loader = singleton.interAdRepositoryProvider.get()
        until("the loader's first state") { loader.lastCheckTime != -1L }
        val ad = loaded<InterstitialAd> { done ->
            InterstitialAd.load(app, "test-interstitial", AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) = done(ad)
            })
        }
        loader.loadState = Success(ad)
        loader.lastCheckTime = System.currentTimeMillis()

        val results = mutableListOf<Pair<Boolean, Boolean>>()
        loader.showInterstitialAd(activity, false, false) { results += it to loader.loadPending }
        assertTrue(results.isEmpty())
        until("the ad's close") { results.isNotEmpty() }
        // The result came while the ad was showing (loadPending), which the dismissal then clears.
        assertEquals(listOf(true to true), results)
        assertFalse(loader.loadPending)
        assertTrue(loader.lastLoadTime > 0)
    }

    @Test
    fun rewardedAdGrantsItsReward() {
        val activity = host()
        val manager = singleton.adManager2Provider.get()
        val ad = loaded<RewardedAd> { done ->
            RewardedAd.load(app, "test-rewarded", AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) = done(ad)
            })
        }
        manager.flowState = MutableStateFlow(RewardAdState(ad, false, false, -1, System.currentTimeMillis()))

        var rewarded: Boolean? = null
        activity.lifecycleScope.launch { loadAdWithTimeout(Ref.ObjectRef(), activity, activity, { rewarded = it }, manager) }
        until("the reward") { rewarded != null }
        assertEquals(true, rewarded)
    }

    @Test
    fun appOpenAdShowsWhenTheAppComesToTheFront() {
        val activity = host()
        val openAds = app.openAdsManager
        app.appAdsManager.readyState.value = true
        openAds.appOpenAd = loaded<AppOpenAd> { done ->
            AppOpenAd.load(app, "test-open", AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) = done(ad)
            })
        }
        openAds.loadTime = System.currentTimeMillis()

        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        until("the open ad's close") { openAds.lastShowTime > 0 }
        assertFalse(openAds.isShowingAd)
        assertNull(openAds.appOpenAd)
        assertFalse(activity.isFinishing)
    }
}
