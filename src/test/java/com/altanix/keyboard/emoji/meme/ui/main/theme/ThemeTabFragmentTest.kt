package com.altanix.keyboard.emoji.meme.ui.main.theme

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import app.theme2.RemoteThemeId
import banner.ThemeBannerAdapter
import com.altanix.keyboard.emoji.meme.R
import com.dalriro.ime.domain.model.entity.BannerEntity
import com.google.android.gms.ads.nativead.NativeAd
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.diy.ui.HiltHostActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.theme.ThemeAdapter

/** The themes tab as Home hosts it: themes by category from the assets, banners from storage, a tap opens the confirm screen. */
@RunWith(RobolectricTestRunner::class)
class ThemeTabFragmentTest {

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun themesShowByCategoryAndATapOpensTheConfirmScreen() {
        File(storageRoot, "emoji-keyboard-resource/banner_config_emoji").apply { parentFile!!.mkdirs() }.writeText(
            """{"banners":[{"id":1,"imageUrl":"b.png","deepLink":"app://theme?theme_id=101","description":"Neon","ordering":1}]}"""
        )
        val controller = Robolectric.buildActivity(HiltHostActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = ThemeTabFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.binding.list
        val adapter = list.adapter as ThemeAdapter
        idleUntil { adapter.itemCount == 9 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val shown = (0 until adapter.itemCount).map { position ->
            adapter.themeAt(position)?.name ?: (list.findViewHolderForAdapterPosition(position)?.itemView as? TextView)?.text?.toString()
        }
        // Headers and the themes of each category, presets beside remote themes; the ad slot shows
        // the stand-in's native ad.
        assertEquals(listOf("Cool", "Classic", "Ocean", "Neon", "Galaxy", "Cute", "Ad", "Sparkle", "Kitty"), shown)
        assertEquals("Themes", fragment.binding.content.tvTitle.text.toString())

        // The banner carousel shows the banner from storage and the stand-in's native ad.
        val banners = fragment.binding.loopingPager.adapter as ThemeBannerAdapter
        idleUntil { banners.count == 2 }
        assertEquals(1, banners.items.filterIsInstance<BannerEntity>().single().id)
        assertEquals("Ad", banners.items.filterIsInstance<NativeAd>().single().headline)

        // A tap on a theme shows the interstitial (Home loads them, so none is held here), then
        // opens the confirm screen with the theme's id.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity", started.component!!.className)
        assertEquals(RemoteThemeId(101, 1), started.getParcelableExtra<RemoteThemeId>("theme_id"))

        // A preset's cell shows its shipped preview.
        idleUntil {
            list.layout(0, 0, 1080, 4000)
            list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<ImageView>(R.id.theme_preview)?.drawable != null
        }
    }

    companion object {
        // The storage stand-in reads its folder once, on its first use.
        val storageRoot: File = (System.getProperty("storage.root")?.let(::File)
            ?: Files.createTempDirectory("storage").toFile().also { System.setProperty("storage.root", it.path) })
    }
}
