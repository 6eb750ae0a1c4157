package themeconfig;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * A theme's settings: styles named "<module>.<styleName>" (for example "KeyboardView.neon"), each
 * holding named items, read from config.xml; styleName comes from the plain "config" file.
 */
public final class ThemeConfig {
    public final long id;
    public final String name;
    /** Suffix of every style name: the config file's themeXMLID, else the theme name. */
    public String styleName;
    private final Map<String, Map<String, ThemeItem>> styles = new HashMap<>();

    public ThemeConfig(long id, String name) {
        this.id = id;
        this.name = name;
        this.styleName = name;
    }

    /** Reads the key=value lines of the plain config file. */
    public void parseConfig(String text) {
        for (String line : text.split("\n")) {
            int eq = line.indexOf('=');
            if (eq > 0 && line.substring(0, eq).trim().equals("themeXMLID")) {
                styleName = line.substring(eq + 1).trim();
            }
        }
    }

    /** Reads {@code <style name="..."><item name="...">value</item></style>} elements. */
    public void parseXml(XmlPullParser parser) throws XmlPullParserException, IOException {
        Map<String, ThemeItem> style = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            if (parser.getName().equals("style")) {
                style = new HashMap<>();
                styles.put(parser.getAttributeValue(null, "name"), style);
            } else if (parser.getName().equals("item") && style != null) {
                String itemName = parser.getAttributeValue(null, "name");
                style.put(itemName, ThemeItem.parse(parser.nextText().trim()));
            }
        }
    }

    /** The item, or null when the style or the item is absent. */
    public ThemeItem getItem(String module, String name) {
        Map<String, ThemeItem> style = styles.get(module);
        return style != null ? style.get(name) : null;
    }
}
