package theme

import app.theme.db.ThemeEntity
import com.brivitra.ime.data.model.entity.RemoteThemeEntity
import com.dalriro.ime.domain.model.entity.ApkThemeEntity

/** What a theme list asks of its screen: where previews are read from, and what a picked theme does. */
interface ThemeListener {
    fun getRemoteThemeUrl(theme: RemoteThemeEntity): String?

    fun resolveApkThemeUrl(theme: ApkThemeEntity): String?

    /** The theme was picked: an interstitial is shown, then the theme's confirm screen opens. */
    fun showInterstitialAd(theme: ThemeEntity)
}
