/*
 * Unpacks a small theme by hand into custom_theme/neon under the app's files folder and reads it
 * back through FileThemeResources. The config file gives the theme id NeonBlue, which ends the
 * style names in res/xml/config.xml. The items there point at plain colours, a colour selector and
 * a drawable selector whose PNGs sit in the same folder. The entity is an anonymous ThemeItem tied
 * to folder neon, and load() runs before any lookup. The test reads each value type in turn, plus
 * a missing item and a literal colour in a second style.
 */
package app.theme2

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import app.theme.db.ThemeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class FileThemeResourcesTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * writeText does not create folders, so the parents are made first; an existing file is
     * overwritten.
     */
    private fun write(root: File, path: String, text: String) =
        File(root, path).apply { parentFile!!.mkdirs() }.writeText(text)

    /** A theme unpacked as ThemeUtils.writeCustomTheme leaves it, in custom_theme/neon. */
    private fun neonTheme(): FileThemeResources {
        val root = File(context.filesDir, "custom_theme/neon")
        // The lookups below build the style name from theme.themeName and expect
        // KeyboardView.NeonBlue, so themeName must come from themeXMLID, not from the display name
        // Neon Blue.
        write(root, "config", "themeXMLID=NeonBlue\nthemeName=Neon Blue\nversion=1\n")
        write(root, "res/values/theme-colors.xml", """<resources>
            <color name="key_normal">#FF102030</color>
            <color name="key_pressed">#80FFFFFF</color>
            <color name="border">#FF00FF00</color></resources>""")
        // A selector takes its first matching item, so pressed resolves to #80FFFFFF and every
        // other state falls through to #FF102030.
        write(root, "res/color/key_bg.xml", """<selector xmlns:android="http://schemas.android.com/apk/res/android">
            <item android:state_pressed="true" android:color="@color/key_pressed"/>
            <item android:state_pressed="false" android:color="@color/key_normal"/></selector>""")
        write(root, "res/xml/config.xml", """<resources>
            <style name="KeyboardView.NeonBlue">
              <item name="keyBackground">@color/key_bg</item>
              <item name="keyBorderColor">@color/border</item>
              <item name="keyShadow">true</item>
              <item name="keyCornerRadius">6px</item>
              <item name="keyImage">@drawable/key</item></style>
            <style name="BackgroundKeyboardView.NeonBlue">
              <item name="bgColor">#FF112233</item></style></resources>""")
        write(root, "res/drawable/key.xml", """<selector xmlns:android="http://schemas.android.com/apk/res/android">
            <item android:state_pressed="true" android:drawable="@drawable/key_down"/>
            <item android:drawable="@drawable/key_up"/></selector>""")
        for (name in listOf("key_down", "key_up")) {
            // Blank 4x3 ARGB images; only the width of 4 is checked later.
            ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_ARGB), "png", File(root, "res/drawable/$name.png"))
        }
        // Every getter returns a fixed value; getFolder gives neon, which ties the entity to the
        // folder written above.
        val entity = object : ThemeItem("Neon Blue", "preview.webp", "neon", emptyList<Any>()) {
            override fun getId() = 7L
            override fun getName() = "Neon Blue"
            override fun getOrdering() = 0
            override fun toConfig(): StickerKeyItem = LocalThemeId(7L, 0)
            override fun getCategory() = emptyList<Any>()
            override fun getCustomId() = 0
            override fun getFolder() = "neon"
        }
        // An empty anonymous subclass is created and loaded at once, so every lookup in the test
        // reads files that are already parsed.
        return object : FileThemeResources(context, entity) {}.apply { load() }
    }

    @Test
    fun readsColorsSelectorsAndItemsUnderTheXmlId() {
        val theme = neonTheme()
        val module = "KeyboardView." + theme.themeName
        val keyBg = theme.getColorStateList(module, "keyBackground")!!
        // 0x80FFFFFF does not fit a signed Int, and toInt keeps its bit pattern, so the comparison
        // is on the raw ARGB bits.
        assertEquals(0x80FFFFFF.toInt(), keyBg.getColorForState(intArrayOf(android.R.attr.state_pressed), 0))
        assertEquals(0xFF102030.toInt(), keyBg.getColorForState(intArrayOf(), 0))
        // border is #FF00FF00, the same ARGB value as Color.GREEN.
        assertEquals(Color.GREEN, theme.getColor(module, "keyBorderColor"))
        assertEquals(true, theme.getBoolean(module, "keyShadow"))
        // 6px gives 6 pixels, with no density scaling applied.
        assertEquals(6, theme.getDimensionPixelSize(module, "keyCornerRadius"))
        // An item absent from the style yields null, not a default colour.
        assertNull(theme.getColor(module, "missing"))
        // A literal colour in an item, with no @color reference, comes back as a ColorDrawable.
        val bg = theme.getDrawable("BackgroundKeyboardView.NeonBlue", "bgColor", context) as ColorDrawable
        assertEquals(0xFF112233.toInt(), bg.color)
        // Selector items load their PNGs from the same folder; the pressed state comes first.
        val key = theme.getDrawable(module, "keyImage", context) as StateListDrawable
        assertEquals(2, key.stateCount)
        assertEquals(android.R.attr.state_pressed, key.getStateSet(0).single())
        // State 1 is the default item, key_up, loaded as a bitmap whose width of 4 matches the PNG
        // written above.
        assertEquals(4, (key.getStateDrawable(1) as BitmapDrawable).bitmap.width)
    }
}
