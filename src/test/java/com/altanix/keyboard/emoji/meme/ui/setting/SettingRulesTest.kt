/*
 * Checks settings-screen behaviour that depends on stored or outside state. It covers the
 * auto-correction subtitle following the auto_correction_mode preference, the consent row
 * resetting the UMP consent information, and the ad area hiding when the native ad fails to load.
 * Each test hosts the settings graph and reads the SettingFragment's binding, and View.texts
 * flattens a row into its visible strings for comparison.
 */
package com.altanix.keyboard.emoji.meme.ui.setting

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.setting.fragment.SettingFragment
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rules under the settings rows: auto-correction subtitle, consent reset, native ad, privacy options. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SettingsTestApp::class)
class SettingRulesTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Walks the view tree depth first: a TextView gives its text, a ViewGroup gives its children's
     * texts in order, and any other view gives nothing.
     */
    private fun View.texts(): List<String> =
        if (this is TextView) listOf(text.toString())
        else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else emptyList()

    @Test
    fun autoCorrectionSubtitleFollowsTheMode() {
        val (activity, host) = hostSettingGraph()
        val binding = (host.childFragmentManager.primaryNavigationFragment as SettingFragment).binding
        // A new user has the modest mode.
        assertEquals(true, binding.itemSecond.texts().contains(activity.getString(R.string.auto_correction_modest)))
        // commit() writes synchronously, and the idle after it lets the screen react before the
        // row is read again.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("auto_correction_mode", "0").commit()
        idle()
        assertEquals(true, binding.itemSecond.texts().contains(activity.getString(R.string.auto_correction_off)))
    }

    @Test
    fun consentResetClearsTheConsentInformation() {
        val (activity, host) = hostSettingGraph()
        val consent = UserMessagingPlatform.getConsentInformation(activity)
        // Passes null request parameters and empty callbacks. The idle lets the update finish, so
        // the status is NOT_REQUIRED before the click.
        consent.requestConsentInfoUpdate(activity, null, {}, {})
        idle()
        assertEquals(ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED, consent.privacyOptionsRequirementStatus)
        (host.childFragmentManager.primaryNavigationFragment as SettingFragment).binding.itemThird.performClick()
        assertEquals(ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN, consent.privacyOptionsRequirementStatus)
    }

    @Test
    fun nativeAdHiddenWhenItFailsAndPrivacyOptionsHiddenWhenNotRequired() {
        // With no fill the native ad's load fails and the ad view goes.
        System.setProperty("ads.nofill", "true")
        // The property is set before the graph is hosted, so it is already in place when the
        // screen loads its ad. The finally clears it even when an assertion fails, so later tests
        // in the same JVM do not inherit it.
        try {
            val (_, host) = hostSettingGraph()
            // A second idle runs anything queued after hosting, including the failed load's
            // follow-up.
            idle()
            val binding = (host.childFragmentManager.primaryNavigationFragment as SettingFragment).binding
            assertEquals(View.GONE, binding.adView.visibility)
            assertEquals(View.GONE, binding.categoryFirst.visibility)
            assertEquals(View.GONE, binding.footerDivider.visibility)
        } finally {
            System.clearProperty("ads.nofill")
        }
    }
}
