/*
 * Checks that ThemeUtils.writeCustomTheme turns a set of theme values into a theme folder on disk:
 * a config text file, a preview image, and XML resources whose styles, colour selector and colour
 * values carry each input. read and style parse the written XML with the JDK DOM parser and
 * flatten it into string maps, so the test compares exact text such as "#FF010203" and "10dp". It
 * uses the application context that Robolectric provides, so files go under its filesDir.
 */
package app.keyboard.theme

import android.graphics.Color
import app.theme.BorderKey
import app.theme.ColorValue
import app.theme.KeyRadius
import app.theme.ThemeValues
import app.theme.ValueKey
import java.io.File
import javax.xml.parsers.DocumentBuilderFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.w3c.dom.Element
import touch.ButtonTouchEffect

/** writeCustomTheme fills the base_diy_theme template into the folder FileThemeResources reads. */
@RunWith(RobolectricTestRunner::class)
class WriteCustomThemeTest {

    /** name attribute (or pressed state for selector items) to text or colour, per tag. */
    private fun read(file: File, tag: String): Map<String, String> {
        // Every element with the tag, anywhere in the file; associate keeps the last element when
        // two share a key.
        val nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getElementsByTagName(tag)
        return (0 until nodes.length).map { nodes.item(it) as Element }.associate {
            // Selector items are keyed by their state_pressed text ("true" or "false"); other
            // elements by their name attribute, with their text content as the value.
            if (tag == "item" && it.hasAttribute("android:color")) it.getAttribute("android:state_pressed") to it.getAttribute("android:color")
            else it.getAttribute("name") to it.textContent
        }
    }

    private fun style(config: File, name: String): Map<String, String> {
        val nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(config).getElementsByTagName("style")
        // single fails the test if no style, or more than one, has this name.
        val style = (0 until nodes.length).map { nodes.item(it) as Element }.single { it.getAttribute("name") == name }
        val items = style.getElementsByTagName("item")
        return (0 until items.length).map { items.item(it) as Element }.associate { it.getAttribute("name") to it.textContent }
    }

    @Test
    fun writesTheDiyThemeFolder() {
        val context = RuntimeEnvironment.getApplication()
        val values = ThemeValues(
            linkedMapOf(
                ValueKey.ButtonNormal to ColorValue(0xFF112233.toInt()), ValueKey.ButtonPress to ColorValue(0xFF445566.toInt()),
                ValueKey.ButtonText to ColorValue(Color.WHITE), ValueKey.KeyboardBackground to ColorValue(0xFF010203.toInt())),
            KeyRadius(10), true, ButtonTouchEffect.Burst, BorderKey(2f, Color.RED, true, false))

        ThemeUtils.writeCustomTheme(context, "My Theme", values, null, false)

        val root = File(context.filesDir, "custom_theme/My Theme")
        // The folder keeps the space in "My Theme", while themeXMLID drops it, giving MyTheme, the
        // suffix on the style names below.
        assertTrue(File(root, "config").readText().startsWith("themeXMLID=MyTheme\nthemeName=My Theme\n"))
        assertTrue(File(root, "preview.webp").length() > 0)
        val res = File(root, "res")
        val config = File(res, "xml/config.xml")
        val background = style(config, "BackgroundKeyboardView.MyTheme")
        assertEquals("color", background["bgStyle"])
        // Colours are written as #AARRGGBB with upper-case hex digits.
        assertEquals("#FF010203", background["bgColor"])
        assertEquals(ButtonTouchEffect.Burst.key, background["touchEffect"])
        // KeyRadius(10) becomes "10dp", and the shadow flag true becomes "true".
        assertEquals("10dp", style(config, "KeyboardView.MyTheme")["keyCornerRadius"])
        assertEquals("true", style(config, "KeyboardView.MyTheme")["keyShadow"])
        assertEquals("true", style(config, "MainKeyboardView.MyTheme")["keyNormalBorder"])
        assertEquals("#FFFF0000", style(config, "MainKeyboardView.MyTheme")["keyBorderColor"])
        val keyColours = read(File(res, "color/skin_keyboard_norm_key_background_color.xml"), "item")
        // The pressed state takes ButtonPress and the normal state takes ButtonNormal.
        assertEquals(mapOf("true" to "#FF445566", "false" to "#FF112233"), keyColours)
        assertEquals("#FFFFFFFF", read(File(res, "values/theme-colors.xml"), "color")["theme_key_color"])
    }
}
