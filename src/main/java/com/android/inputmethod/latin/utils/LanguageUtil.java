/*
 * Reads the subtype elements of the method XML resource and turns each one into an
 * InputMethodSubtype with that element's label, locale, mode, extra value and ASCII flag.
 * wrapContext only binds a context, and getSubtypeList parses the XML again on every call.
 */
package com.android.inputmethod.latin.utils;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.inputmethod.InputMethodSubtype;

import com.altanix.keyboard.emoji.meme.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/** The subtypes that the input method declares in its method XML, in their order there. */
public final class LanguageUtil {
    /**
     * Attributes are looked up by this namespace and their local name. An attribute an element
     * lacks gives null, or the default passed to the lookup.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    public final Context context;

    private LanguageUtil(Context context) {
        this.context = context;
    }

    public static LanguageUtil wrapContext(Context context) {
        return new LanguageUtil(context);
    }

    public List<InputMethodSubtype> getSubtypeList() {
        ArrayList<InputMethodSubtype> subtypes = new ArrayList<>();
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.method)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                // Only start tags named subtype produce entries; other elements, text and end tags
                // are passed over.
                if (type != XmlPullParser.START_TAG || !"subtype".equals(parser.getName())) continue;
                String locale = parser.getAttributeValue(ANDROID_NS, "imeSubtypeLocale");
                String extraValue = parser.getAttributeValue(ANDROID_NS, "imeSubtypeExtraValue");
                subtypes.add(new InputMethodSubtype.InputMethodSubtypeBuilder()
                        .setSubtypeNameResId(parser.getAttributeResourceValue(ANDROID_NS, "label", 0))
                        .setSubtypeLocale(locale)
                        .setSubtypeMode(parser.getAttributeValue(ANDROID_NS, "imeSubtypeMode"))
                        .setSubtypeExtraValue(extraValue)
                        .setIsAsciiCapable(parser.getAttributeBooleanValue(ANDROID_NS, "isAsciiCapable", false))
                        .build());
            }
        } catch (Exception e) {
            // Any parse or resource failure becomes an unchecked exception, so the caller never
            // gets a partial list.
            throw new IllegalStateException("Cannot read the input method's subtypes", e);
        }
        return subtypes;
    }
}
