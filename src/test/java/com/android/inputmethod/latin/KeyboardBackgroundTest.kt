/*
 * Checks that the keyboard's background view follows the applied theme: first a preset, then a
 * downloaded theme written to files and registered in the theme database. Colours are compared by
 * rendering the view into a bitmap and reading its middle pixel. After each applyTheme, the test
 * calls onStartInputView and expects the background only then to show the new theme.
 */
package com.android.inputmethod.latin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.theme2.RemoteThemeId
import app.theme2.StickerIdItem
import app.theme5.ThemeRepositoryImpl
import com.altanix.keyboard.emoji.meme.App
import com.brivitra.ime.data.model.entity.RemoteThemeEntity
import com.squareup.moshi.Moshi
import java.io.File
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KeyboardBackgroundTest {

    /** The colour the keyboard's background view draws in its middle. */
    private fun drawnColor(view: View): Int {
        // Width is fixed at 1080 and height left unspecified, so the view takes its own preferred
        // height; a zero height would make createBitmap throw.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(view.width / 2, view.height / 2)
    }

    @Test
    fun theBackgroundFollowsTheAppliedTheme() {
        val app = RuntimeEnvironment.getApplication() as App
        val host = KeyboardHost()
        // A new user's keyboard has preset 8's look; applying preset 6 gives it 6's.
        assertEquals(0xFF8E24AA.toInt(), drawnColor(host.ime.backgroundView!!))
        app.component.singletonComponent.themeManagerProvider.get().applyTheme(StickerIdItem(6))
        host.ime.onStartInputView(host.ime.currentInputEditorInfo, false)
        val plain = host.ime.backgroundView!!
        assertEquals(0xFF37474F.toInt(), drawnColor(plain))

        // A downloaded theme whose background is a colour of its own.
        val root = File(app.filesDir, "custom_theme/neon")
        File(root, "res/values").mkdirs()
        File(root, "res/xml").mkdirs()
        File(root, "config").writeText("themeXMLID=Neon\nthemeName=Neon\nversion=1\n")
        File(root, "res/values/theme-colors.xml").writeText("<resources><color name=\"bg\">#FF102030</color></resources>")
        File(root, "res/xml/config.xml").writeText(
            "<resources><style name=\"BackgroundKeyboardView.Neon\"><item name=\"bgStyle\">color</item>" +
                "<item name=\"bgColor\">@color/bg</item></style></resources>"
        )
        val repository = app.component.singletonComponent.themeRepositoryProvider.get() as ThemeRepositoryImpl
        // Built from JSON so the entity's fields take their JSON names; id 7 and custom_id 1 are
        // the pair passed to RemoteThemeId below.
        val theme = Moshi.Builder().build().adapter(RemoteThemeEntity::class.java).fromJson(
            """{"id":7,"custom_id":1,"name":"Neon","folder":"neon","zipFile":"neon.zip","preview_image":"p.png","category":["Cool"],"ordering":2}"""
        )!!
        // The app's database takes no queries on the main thread.
        thread { repository.themeDao.remoteThemeInsertionAdapter.insert(listOf(theme)) }.join()
        app.component.singletonComponent.themeManagerProvider.get().applyTheme(RemoteThemeId(7, 1))

        // The next time the keyboard is shown, its background is the theme's.
        host.ime.onStartInputView(host.ime.currentInputEditorInfo, false)
        val themed = host.ime.backgroundView!!
        // Starting input again gives a new background view object rather than reusing the
        // preset's.
        assertNotSame(plain, themed)
        // Lets posted work finish before the view is measured and drawn.
        host.idle()
        assertEquals(0xFF102030.toInt(), drawnColor(themed))
    }
}
