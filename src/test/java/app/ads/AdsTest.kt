package app.ads

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.language2.MultiActionLambda
import com.altanix.keyboard.emoji.meme.App
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.main.HomeActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Consent then ad start from Home (with no fill, so the interstitial load fails), an interstitial and
 * the app-open ad, on the stand-ins. The rewarded ad runs in app.sticker2.StickerTabTest.
 */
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

    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    @Test
    fun homeUpdatesConsentThenStartsTheAdsWhoseInterstitialFailsWithNoFill() {
        System.setProperty("ads.nofill", "true")
        try {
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
            assertEquals(AdRequest.ERROR_CODE_NO_FILL, (ads.interstitialRepo.loadState as Failed).cause.code)

            // Kind 2 stores whether the consent stand-in requires privacy options (it does not).
            home.viewModel.privacyOptionsRequired.value = true
            MultiActionLambda(home, 2).invoke(null)
            assertFalse(home.viewModel.privacyOptionsRequired.value)
        } finally {
            System.clearProperty("ads.nofill")
        }
    }

    @Test
    fun interstitialIsShownAndClosedBeforeItsContinuationRuns() {
        val activity = host()
        val loader = singleton.interAdRepositoryProvider.get()
        // The app's own load (its ad unit ids are empty) gives the stand-in's blank ad.
        loader.updateQueryParts()
        until("the interstitial load") { loader.loadState is Success }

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
    fun appOpenAdShowsWhenTheAppComesToTheFront() {
        val activity = host()
        val openAds = app.openAdsManager
        app.appAdsManager.readyState.value = true
        openAds.loadAd(app)
        until("the open ad's load") { openAds.appOpenAd != null }
        val shown = openAds.appOpenAd

        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        until("the open ad's close") { openAds.lastShowTime > 0 }
        assertFalse(openAds.isShowingAd)
        // The shown ad is dropped and the next one loaded.
        until("the next open ad") { openAds.appOpenAd != null }
        assertNotSame(shown, openAds.appOpenAd)
        assertFalse(activity.isFinishing)
    }
}
