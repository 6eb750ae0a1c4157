/*
 * Builds the keyboard's system-language subtype list and saves it. loadSubtypes reads the device's
 * preferred locales and parses the subtype tags declared in an XML resource of the repository's
 * context. It keeps those subtypes whose locale equals a system locale, ordered first by locale
 * priority and then by XML order, and falls back to an en_US subtype when none match. The result
 * goes to the SubtypeStore and into its SharedPreferences as the system subtype list, a selected
 * subtype and a flag that the system language is in use.
 */
package ime.subtype;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.LocaleList;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.inputmethod.InputMethodSubtype;

import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils;
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.theme5.SubtypeRepository;
import app.theme5.SubtypeStore;

/**
 * loadSubtypes casts the fields to SubtypeRepository and SubtypeStore.
 */
public final class SubtypeLoader {
   /**
    * Holds the SubtypeRepository; its context supplies both the XML resource and the package name
    * used in error messages.
    */
   public final Object primaryDependency;
   /**
    * Holds the SubtypeStore, which receives the kept list and owns the SharedPreferences written
    * at the end of loadSubtypes.
    */
   public final Object secondaryDependency;

   public void loadSubtypes() throws XmlPullParserException {
      SubtypeRepository languageRepository = (SubtypeRepository) this.primaryDependency;
      // Copies the LocaleList in priority order so it can be reordered below; this order later
      // decides the order of matchingSubtypes.
      ArrayList<Locale> locales = new ArrayList<>();
      LocaleList localeList = LocaleList.getDefault();
      Intrinsics.checkNotNullExpressionValue(localeList, "getDefault(...)");
      int size = localeList.size();
      for (int i = 0; i < size; i++) {
         Locale locale = localeList.get(i);
         Intrinsics.checkNotNullExpressionValue(locale, "get(...)");
         locales.add(locale);
      }
      Object selected = null;
      if (locales.size() > 1) {
         // Move the default locale instance (matched by identity) to the front
         Locale defaultLocale = Locale.getDefault();
         Locale found = null;
         for (Locale locale : locales) {
            if (locale == defaultLocale) {
               found = locale;
               break;
            }
         }
         // If no element is that same instance, such as an equal but separate Locale object, the
         // system order is kept unchanged.
         if (found != null) {
            locales.remove(found);
            locales.add(0, found);
         }
      }
      ArrayList<InputMethodSubtype> matchingSubtypes = new ArrayList<>();
      Context context = languageRepository.context;
      ArrayList<InputMethodSubtype> subtypes = new ArrayList<>();
      XmlResourceParser parser = null;
      // XmlPullParserException and IOException raised in this block leave as RuntimeException;
      // only index and number format errors leave as the declared checked exception naming the
      // package.
      try {
         parser = context.getResources().getXml(2132279452);
         if (parser == null) {
            throw new XmlPullParserException("No android.view.im meta-data");
         }
         // The AttributeSet is backed by the parser, so each read below returns attributes of the
         // tag the parser is currently on.
         AttributeSet attributes = Xml.asAttributeSet(parser);
         int type;
         // Skips the prolog up to the first start tag; an empty document stops here with a null
         // name and fails the input-method check.
         do {
            type = parser.next();
         } while (type != XmlPullParser.END_DOCUMENT && type != XmlPullParser.START_TAG);
         if (!"input-method".equals(parser.getName())) {
            throw new XmlPullParserException("Meta-data does not start with input-method tag");
         }
         // The input-method depth lets the loop stop at that element's closing tag.
         int depth = parser.getDepth();
         while (true) {
            int next = parser.next();
            if (next == XmlPullParser.END_TAG && parser.getDepth() <= depth || next == XmlPullParser.END_DOCUMENT) {
               break;
            }
            // Every start tag nested in input-method, at any depth, must be a subtype; anything
            // else aborts the whole load.
            if (next == XmlPullParser.START_TAG) {
               if (!"subtype".equals(parser.getName())) {
                  throw new XmlPullParserException("Meta-data in input-method does not start with subtype tag");
               }
               subtypes.add(new InputMethodSubtype.InputMethodSubtypeBuilder()
                     .setSubtypeNameResId(attributes.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                     "label", 0))
                     .setSubtypeIconResId(attributes.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                     "icon", 0))
                     .setLanguageTag(attributes.getAttributeValue("http://schemas.android.com/apk/res/android",
                     "languageTag"))
                     .setSubtypeLocale(attributes.getAttributeValue("http://schemas.android.com/apk/res/android",
                     "imeSubtypeLocale"))
                     .setSubtypeMode(attributes.getAttributeValue("http://schemas.android.com/apk/res/android",
                     "imeSubtypeMode"))
                     .setSubtypeExtraValue(attributes.getAttributeValue("http://schemas.android.com/apk/res/android",
                     "imeSubtypeExtraValue"))
                     .setIsAuxiliary(attributes.getAttributeBooleanValue("http://schemas.android.com/apk/res/android",
                     "isAuxiliary", false))
                     .setOverridesImplicitlyEnabledSubtype(attributes.getAttributeBooleanValue("http://schemas.android.com/apk/res/android",
                     "overridesImplicitlyEnabledSubtype", false))
                     .setSubtypeId(attributes.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                     "subtypeId", 0))
                     .setIsAsciiCapable(attributes.getAttributeBooleanValue("http://schemas.android.com/apk/res/android",
                     "isAsciiCapable", false)).build());
            }
         }
      } catch (IndexOutOfBoundsException e) {
         throw new XmlPullParserException("Unable to create context for: " + context.getPackageName());
      } catch (NumberFormatException e) {
         throw new XmlPullParserException("Unable to create context for: " + context.getPackageName());
      } catch (XmlPullParserException e) {
         throw new RuntimeException(e);
      } catch (IOException e) {
         throw new RuntimeException(e);
      } finally {
         if (parser != null) {
            parser.close();
         }
      }
      // Example: system locales [fr_FR, en_US] and XML subtypes [en_US, de_DE, fr_FR] give [fr_FR,
      // en_US]; de_DE is dropped.
      for (Locale locale : locales) {
         for (InputMethodSubtype subtype : subtypes) {
            boolean localeUtilsFlag = SubtypeLocaleUtils.a;
            if (Intrinsics.areEqual(SubtypeLocaleUtils.toLocale(subtype.getLocale()), locale)) {
               matchingSubtypes.add(subtype);
            }
         }
      }
      // Fall back to the first en_US subtype when no system locale matches
      if (matchingSubtypes.size() == 0) {
         for (InputMethodSubtype subtype : subtypes) {
            // The comparison ignores case; only the first such subtype is taken.
            if (StringsKt.equals(subtype.getLocale(), "en_US", true)) {
               matchingSubtypes.add(subtype);
               break;
            }
         }
      }
      SubtypeStore settingRepository = (SubtypeStore) this.secondaryDependency;
      settingRepository.setSubtypes(matchingSubtypes);
      String systemSubtypes = AdditionalSubtypeUtils.toPrefSubtypes(matchingSubtypes.toArray(new InputMethodSubtype[0]));
      SharedPreferences preferences = settingRepository.prefs;
      // apply() commits asynchronously, so the value is visible to this SharedPreferences at once
      // and reaches disk later.
      preferences.edit().putString("system_subtype", systemSubtypes).apply();
      Locale defaultLocale = Locale.getDefault();
      // Matches on language only, ignoring country: a default of fr_CA picks a fr_FR subtype.
      for (InputMethodSubtype subtype : matchingSubtypes) {
         if (SubtypeLocaleUtils.toLocale(subtype.getLocale()).getLanguage().equals(defaultLocale.getLanguage())) {
            selected = subtype;
            break;
         }
      }
      InputMethodSubtype selectedSubtype = (InputMethodSubtype) selected;
      if (selectedSubtype != null) {
         String prefSubtype = AdditionalSubtypeUtils.toPrefSubtype(selectedSubtype);
         boolean settingsFlag = Settings.h;
         preferences.edit().putString("select_subtype", prefSubtype).apply();
      } else {
         // With no language match the first kept subtype is stored; if the list is empty,
         // firstOrNull gives null and the check throws after system_subtype was already written.
         InputMethodSubtype firstSubtype = (InputMethodSubtype) CollectionsKt.firstOrNull(matchingSubtypes);
         Intrinsics.checkNotNullParameter(firstSubtype, "subtype");
         String prefSubtype = AdditionalSubtypeUtils.toPrefSubtype(firstSubtype);
         boolean settingsFlag = Settings.h;
         preferences.edit().putString("select_subtype", prefSubtype).apply();
      }
      preferences.edit().putBoolean("use_system_language", true).apply();
   }

   /**
    * Null dependencies are rejected here; they are then held untyped and cast on each loadSubtypes
    * call.
    */
   public SubtypeLoader(SubtypeRepository languageRepository, SubtypeStore settingRepository) {
      Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
      Intrinsics.checkNotNullParameter(settingRepository, "settingRepository");
      primaryDependency = languageRepository;
      secondaryDependency = settingRepository;
   }
}
