package app.keyboard.ui

import android.content.Intent
import app.theme.db.ThemeEntity
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity
import com.altanix.keyboard.emoji.meme.ui.testKeyboard.TestKeyboardActivity
import com.brivitra.ime.data.model.entity.RemoteThemeEntity
import com.dalriro.ime.domain.model.entity.ApkThemeEntity
import theme.ThemeListener

/**
 * The test keyboard's theme list: previews come from the remote theme repository; a picked theme
 * opens its confirm screen after the interstitial, in place of the test keyboard.
 */
class TestKeyboardThemeListener(private val activity: TestKeyboardActivity) : ThemeListener {
    override fun getRemoteThemeUrl(theme: RemoteThemeEntity): String? =
        activity.adHelper.previewUrl(theme.getFolder(), theme.preview, theme.isDownloaded())

    override fun resolveApkThemeUrl(theme: ApkThemeEntity): String? =
        activity.adHelper.previewUrl(theme.getName(), theme.preview, false)

    override fun showInterstitialAd(theme: ThemeEntity) {
        activity.mInterAdRepository.showInterstitialAd(activity, true, false) {
            activity.startActivity(Intent(activity, SetQuanoDorActivity::class.java).putExtra("theme_id", theme.toConfig()))
            activity.finish()
        }
    }
}
