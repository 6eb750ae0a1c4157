/*
 * Checks that ThemeConfig reads a theme's style id from its key=value config, then types each item
 * of the matching XML style by the form of its value. Items are stored per module, meaning per
 * style name, so an item is found only under the style it was declared in.
 */
package themeconfig

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParserFactory
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class ThemeConfigTest {

    @Test
    fun typesItemsByTheirValueAndTakesTheStyleIdFromConfig() {
        val config = ThemeConfig(3L, "My Theme")
        // Newline-separated key=value lines; themeXMLID gives the styleName that builds the module
        // key used below.
        config.parseConfig("themeXMLID=MyTheme\nthemeName=My Theme\nversion=1")
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setInput(StringReader("""<resources><style name="BackgroundKeyboardView.MyTheme">
            <item name="bgStyle">image</item><item name="bgImage">@drawable/theme_keyboard_background</item>
            <item name="blur">true</item><item name="bgColor">#FF000000</item>
            <item name="keyColor">@color/theme_key_color</item><item name="radius">4dp</item>
            </style></resources>"""))
        // Only the single style named "BackgroundKeyboardView.MyTheme" is given to the parser.
        config.parseXml(parser)
        val module = "BackgroundKeyboardView." + config.styleName
        // The !! makes a missing item fail with NullPointerException.
        fun item(name: String) = config.getItem(module, name)!!
        // The types follow the values: "image" is String, "@drawable/…" is Drawable with the
        // prefix dropped, "true" is Boolean, "#FF000000" is Color and "4dp" is Dimension.
        assertEquals(ThemeItemType.String, item("bgStyle").type)
        assertEquals(ThemeItemType.Drawable, item("bgImage").type)
        assertEquals("theme_keyboard_background", item("bgImage").value)
        assertEquals(ThemeItemType.Boolean, item("blur").type)
        assertEquals(ThemeItemType.Color, item("bgColor").type)
        assertEquals("theme_key_color", item("keyColor").value)
        assertEquals(ThemeItemType.Dimension, item("radius").type)
        // A module with the same style suffix but a different prefix has none of these items.
        assertNull(config.getItem("KeyboardView.MyTheme", "bgStyle"))
    }
}
