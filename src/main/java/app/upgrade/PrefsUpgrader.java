/*
 * Migrates the keyboard's SharedPreferences one version step at a time: each variant number fixes
 * a from and to version in the constructor and selects one branch of migrate, which reads and
 * writes keys through the Environment held in holder. Several steps seed a default only when a key
 * is absent or overwrite a single key, while variant 3 rebuilds the enabled, system and selected
 * subtype preferences from stored language indices and the subtypes declared in an XML resource,
 * then reloads the KeyboardSwitcher. migrate needs an instance built with an Environment, since
 * every branch reads holder.
 */
package app.upgrade;

import Ua.n_2;
import Ua.r_2;
import Ua.s_2;
import Ua.t_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.inputmethod.InputMethodSubtype;

import util.prefs.SharedPrefsHelper;

import com.android.inputmethod.keyboard.KeyboardSwitcher;
import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils;
import com.android.inputmethod.latin.utils.LanguageUtil;

import kotlin.jvm.internal.Intrinsics;

import palette.ColorPalette;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import common.CoroutineSupportKt;

import org.xmlpull.v1.XmlPullParserException;

import environment.Environment;

import text.search.e_2;
import text.search.m_2;

import ime.subtype.SubtypeLoader;

public final class PrefsUpgrader {
    /**
     * Version this step upgrades from; set once by either constructor, paired with toVersion.
     */
    public final int fromVersion;
    /**
     * Supplies prefs, context, subtypeLoader and keyboardSwitcher to migrate; only the Environment
     * constructor sets it.
     */
    public Environment holder;
    public final int toVersion;
    /**
     * Selects the branch of migrate; stays 0 when the version-pair constructor is used.
     */
    public int variant;

    /**
     * Records only the version pair; holder stays null and variant stays 0.
     */
    public PrefsUpgrader(int fromVersion, int toVersion) {
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
    }

    public PrefsUpgrader(Environment environment, int variant) {
        this.variant = variant;
        this.holder = environment;
        // Each variant upgrades the preferences by one version step.
        switch (variant) {
            // Variants 1 to 3 cover versions 10 to 13 and variants 4 to 12 cover 1 to 10 in order,
            // e.g. variant 5 gives the 2 to 3 step.
            case 1:
                fromVersion = 10;
                toVersion = 11;
                return;
            case 2:
                fromVersion = 11;
                toVersion = 12;
                return;
            case 3:
                fromVersion = 12;
                toVersion = 13;
                return;
            case 4:
                fromVersion = 1;
                toVersion = 2;
                return;
            case 5:
                fromVersion = 2;
                toVersion = 3;
                return;
            case 6:
                fromVersion = 3;
                toVersion = 4;
                return;
            case 7:
                fromVersion = 4;
                toVersion = 5;
                return;
            case 8:
                fromVersion = 5;
                toVersion = 6;
                return;
            case 9:
                fromVersion = 6;
                toVersion = 7;
                return;
            case 10:
                fromVersion = 7;
                toVersion = 8;
                return;
            case 11:
                fromVersion = 8;
                toVersion = 9;
                return;
            case 12:
                fromVersion = 9;
                toVersion = 10;
                return;
            // Variant 0 and any value outside 1 to 12 land here as the 0 to 1 step.
            default:
                fromVersion = 0;
                toVersion = 1;
                return;
        }
    }

    /**
     * Runs the single branch for variant; writes go through apply, so they reach memory at once
     * and disk asynchronously, and no branch reports a failed write.
     */
    public void migrate() {
        Environment env = holder;
        switch (variant) {
            case 0:
                // Seeds theme_select as 8 only when the key is missing, so an existing choice is
                // kept.
                SharedPreferences prefs = (SharedPreferences) env.prefs;
                if (!prefs.contains("theme_select")) {
                    ((SharedPreferences) env.prefs).edit().putLong("theme_select", 8L).apply();
                }
                return;
            case 1:
                SharedPreferences prefs2 = (SharedPreferences) env.prefs;
                // Only a stored value equal to "3" is replaced by the resource string; any other
                // stored value, or no key at all, is left alone, and the default "3" cannot apply
                // because contains already proved the key exists.
                if (prefs2.contains("auto_correction_mode")) {
                    SharedPreferences p = (SharedPreferences) env.prefs;
                    if (Intrinsics.areEqual(p.getString("auto_correction_mode", "3"), "3")) {
                        SharedPrefsHelper.putString(p, "auto_correction_mode", ((Context) env.context).getString(2132082844));
                    }
                }
                return;
            case 2:
                SharedPreferences prefs3 = (SharedPreferences) env.prefs;
                // A missing toolbar_icons key reads as "", which passes checkNotNull.
                String icons = prefs3.getString("toolbar_icons", "");
                Intrinsics.checkNotNull(icons);
                // When the m_2.R check against "1|" passes, substring(2) drops the first two
                // characters before the value is written back, e.g. "1|2|4" becomes "2|4".
                if (m_2.R(icons, "1|")) {
                    String sub = icons.substring(2);
                    Intrinsics.checkNotNullExpressionValue(sub, "substring(...)");
                    Settings.writeToolbarIcons((SharedPreferences) env.prefs, sub);
                }
                return;
            case 3:
                SharedPreferences prefs4 = (SharedPreferences) env.prefs;
                Context context = (Context) env.context;
                Resources res = context.getResources();
                // A missing key falls back to the joined default string array, and a stored
                // literal "null" in any letter case is treated the same way.
                String savedSystemList = prefs4.getString("system_language_list",
                        AdditionalSubtypeUtils.joinPrefList(res.getStringArray(2130903109)));
                if (savedSystemList.equalsIgnoreCase("null")) {
                    savedSystemList = AdditionalSubtypeUtils.joinPrefList(res.getStringArray(2130903109));
                }
                // With no system list there is nothing to convert, so the loader reloads subtypes
                // and no subtype keys are written.
                if (savedSystemList == null || savedSystemList.length() == 0) {
                    ((SubtypeLoader) env.subtypeLoader).loadSubtypes();
                    return;
                }
                String savedSelectedList = AdditionalSubtypeUtils.joinPrefList(context.getResources().getStringArray(2130903109));
                String selectedList = prefs4.getString("selected_language_list", savedSelectedList);
                // Conversion needs a non-empty selected list and a stored current_language_input
                // other than -1; otherwise control falls through to loadSubtypes at the end of
                // this branch.
                if (selectedList != null && selectedList.length() != 0) {
                    context.getResources();
                    if (prefs4.getInt("current_language_input", -1) != -1) {
                        // Read with the same key and default as selectedList, so both hold the
                        // same string.
                        String selectedStr = prefs4.getString("selected_language_list",
                                AdditionalSubtypeUtils.joinPrefList(context.getResources().getStringArray(2130903109)));
                        Intrinsics.checkNotNullExpressionValue(selectedStr, "readPrefSelectedLanguagesList(...)");
                        List selectedParts = e_2.g0(selectedStr, new String[]{";"});
                        Resources r = context.getResources();
                        String[] langCodes = r.getStringArray(2130903102);
                        Intrinsics.checkNotNullExpressionValue(langCodes, "getStringArray(...)");
                        // StringArrayMapper mode 0 parses each part as an index into langCodes,
                        // e.g. part "2" yields langCodes[2]; a non-numeric part throws
                        // NumberFormatException here, outside the try below.
                        String mapped = r_2.H0((Iterable) selectedParts, ";", null, null,
                                new StringArrayMapper(0, langCodes), 30);
                        InputMethodSubtype[] subtypes = AdditionalSubtypeUtils.createAdditionalSubtypesArray(mapped);
                        Context packageCtx = LanguageUtil.wrapContext(context).context;
                        ArrayList<InputMethodSubtype> toolbarList = new ArrayList<>();
                        // Reads the subtypes declared in the bundled input-method metadata.
                        XmlResourceParser parser = null;
                        try {
                            // The parser comes from the context returned by
                            // LanguageUtil.wrapContext and is closed in the finally below on every
                            // path.
                            parser = packageCtx.getResources().getXml(2132279452);
                            try {
                                if (parser != null) {
                                    packageCtx.getResources();
                                    AttributeSet attrs = Xml.asAttributeSet(parser);
                                    int tag;
                                    do {
                                        // Event codes follow XmlPullParser, where 1 is
                                        // END_DOCUMENT, 2 is START_TAG and 3 is END_TAG; this
                                        // skips ahead to the root element.
                                        tag = parser.next();
                                    } while (tag != 1 && tag != 2);
                                    // An empty document also fails here, since getName is null at
                                    // END_DOCUMENT.
                                    if (!"input-method".equals(parser.getName())) {
                                        throw new XmlPullParserException("Meta-data does not start with input-method tag");
                                    }
                                    // Children are read until the END_TAG at the root's depth or
                                    // END_DOCUMENT, and every START_TAG below the root, at any
                                    // depth, must be a subtype element or parsing fails.
                                    int depth = parser.getDepth();
                                    while (true) {
                                        int event = parser.next();
                                        if (event == 3 && parser.getDepth() <= depth) break;
                                        if (event == 1) break;
                                        if (event == 2) {
                                            if (!"subtype".equals(parser.getName())) {
                                                throw new XmlPullParserException("Meta-data in input-method does not start with subtype tag");
                                            }
                                            // Attributes come from the android namespace; absent
                                            // resource and int attributes give 0, absent booleans
                                            // false and absent strings null, e.g. a subtype
                                            // without subtypeId gets id 0.
                                            InputMethodSubtype st = new InputMethodSubtype.InputMethodSubtypeBuilder()
                                                    .setSubtypeNameResId(attrs.getAttributeResourceValue(
                                                            "http://schemas.android.com/apk/res/android",
                                                            "label", 0))
                                                    .setSubtypeIconResId(attrs.getAttributeResourceValue(
                                                            "http://schemas.android.com/apk/res/android",
                                                            "icon", 0))
                                                    .setLanguageTag(attrs.getAttributeValue(
                                                            "http://schemas.android.com/apk/res/android",
                                                            "languageTag"))
                                                    .setSubtypeLocale(attrs.getAttributeValue(
                                                            "http://schemas.android.com/apk/res/android",
                                                            "imeSubtypeLocale"))
                                                    .setSubtypeMode(attrs.getAttributeValue(
                                                            "http://schemas.android.com/apk/res/android",
                                                            "imeSubtypeMode"))
                                                    .setSubtypeExtraValue(attrs.getAttributeValue(
                                                            "http://schemas.android.com/apk/res/android",
                                                            "imeSubtypeExtraValue"))
                                                    .setIsAuxiliary(attrs.getAttributeBooleanValue(
                                                            "http://schemas.android.com/apk/res/android",
                                                            "isAuxiliary", false))
                                                    .setOverridesImplicitlyEnabledSubtype(attrs.getAttributeBooleanValue(
                                                            "http://schemas.android.com/apk/res/android",
                                                            "overridesImplicitlyEnabledSubtype", false))
                                                    .setSubtypeId(attrs.getAttributeIntValue(
                                                            "http://schemas.android.com/apk/res/android",
                                                            "subtypeId", 0))
                                                    .setIsAsciiCapable(attrs.getAttributeBooleanValue(
                                                            "http://schemas.android.com/apk/res/android",
                                                            "isAsciiCapable", false))
                                                    .build();
                                            // toolbarList collects every declared subtype in
                                            // document order and serves as the reference set for
                                            // all three matches below.
                                            toolbarList.add(st);
                                        }
                                    }
                                } else {
                                    throw new XmlPullParserException("No android.view.im meta-data");
                                }
                            } finally {
                                if (parser != null) {
                                    parser.close();
                                }
                            }
                        } catch (IndexOutOfBoundsException | NumberFormatException e) {
                            // Index and number errors become an XmlPullParserException thrown
                            // unchecked through rethrow, so the next catch clause does not see it
                            // and it leaves migrate as is.
                            throw rethrow(new XmlPullParserException("Unable to create context for: " + packageCtx.getPackageName()));
                        } catch (XmlPullParserException | IOException e) {
                            // Any parse failure ends migrate before enable_subtype, system_subtype
                            // or select_subtype is written.
                            throw new RuntimeException(e);
                        }
                        Intrinsics.checkNotNull(subtypes);
                        ArrayList<InputMethodSubtype> matches1 = new ArrayList<>();
                        // For each candidate in selection order the first declared subtype judged
                        // the same is kept and the scan moves on; candidates with no match are
                        // dropped, and a candidate listed twice is kept twice.
                        for (InputMethodSubtype cand : subtypes) {
                            for (InputMethodSubtype t : toolbarList) {
                                Intrinsics.checkNotNull(t);
                                Intrinsics.checkNotNull(cand);
                                if (CoroutineSupportKt.isSameSubtype(t, cand)) {
                                    matches1.add(t);
                                    break;
                                }
                            }
                        }
                        // The declared subtype, not the candidate, is stored, so enable_subtype
                        // carries the attributes from the XML.
                        InputMethodSubtype[] enableArr = (InputMethodSubtype[]) matches1.toArray(new InputMethodSubtype[0]);
                        String enableStr = AdditionalSubtypeUtils.toPrefSubtypes(enableArr);
                        prefs4.edit().putString("enable_subtype", enableStr).apply();

                        Resources r2 = context.getResources();
                        // Read again with the same "null" handling as at the start of this branch.
                        String savedSys = prefs4.getString("system_language_list",
                                AdditionalSubtypeUtils.joinPrefList(r2.getStringArray(2130903109)));
                        if (savedSys.equalsIgnoreCase("null")) {
                            savedSys = AdditionalSubtypeUtils.joinPrefList(r2.getStringArray(2130903109));
                        }
                        Intrinsics.checkNotNullExpressionValue(savedSys, "readPrefSystemLanguageList(...)");
                        Iterable parts = e_2.g0(savedSys, new String[]{";"});

                        ArrayList systemIds = new ArrayList(t_2.m0(parts));
                        // Each part must be an integer string; Integer.parseInt throws
                        // NumberFormatException otherwise, nothing here catches it, and
                        // enable_subtype has already been applied by then.
                        for (Object s : parts) {
                            systemIds.add(Integer.parseInt((String) s));
                        }
                        // Mode 1 uses the parsed Integer directly as the index, e.g. 4 yields
                        // langCodes[4].
                        String mappedSys = r_2.H0(systemIds, ";", null, null,
                                new StringArrayMapper(1, langCodes), 30);
                        InputMethodSubtype[] sysArray = AdditionalSubtypeUtils.createAdditionalSubtypesArray(mappedSys);
                        Intrinsics.checkNotNull(sysArray);
                        ArrayList matches2 = new ArrayList();
                        // Same first-match rule as for enable_subtype.
                        for (InputMethodSubtype cand : sysArray) {
                            for (InputMethodSubtype t : toolbarList) {
                                Intrinsics.checkNotNull(t);
                                Intrinsics.checkNotNull(cand);
                                if (CoroutineSupportKt.isSameSubtype(t, cand)) {
                                    matches2.add(t);
                                    break;
                                }
                            }
                        }
                        String sysStr = AdditionalSubtypeUtils.toPrefSubtypes((InputMethodSubtype[]) matches2.toArray(new InputMethodSubtype[0]));
                        prefs4.edit().putString("system_subtype", sysStr).apply();

                        context.getResources();
                        // The stored current_language_input index goes with langCodes to n_2.Z; a
                        // null result leaves curSubtype null.
                        String curLang = (String) n_2.Z(prefs4.getInt("current_language_input", -1), langCodes);
                        InputMethodSubtype curSubtype = null;
                        if (curLang != null) {
                            InputMethodSubtype[] arr = AdditionalSubtypeUtils.createAdditionalSubtypesArray(curLang);
                            Intrinsics.checkNotNullExpressionValue(arr, "createAdditionalSubtypesArray(...)");
                            curSubtype = (InputMethodSubtype) n_2.W(arr);
                        }
                        // Without a current subtype the branch stops here: enable_subtype and
                        // system_subtype stay written, select_subtype is untouched, and neither
                        // reload nor loadSubtypes runs.
                        if (curSubtype == null) return;

                        Object found = null;
                        // Looks for the first declared subtype judged the same as the current one.
                        for (Object t : toolbarList) {
                            InputMethodSubtype t2 = (InputMethodSubtype) t;
                            Intrinsics.checkNotNull(t2);
                            if (CoroutineSupportKt.isSameSubtype(t2, curSubtype)) {
                                found = t;
                                break;
                            }
                        }
                        InputMethodSubtype findSubtype = (InputMethodSubtype) found;
                        if (findSubtype != null) {
                            SharedPrefsHelper.putString(prefs4, "select_subtype",
                                    AdditionalSubtypeUtils.toPrefSubtype(findSubtype));
                        } else {
                            // With no declared match, select_subtype falls back to what n_2.W
                            // gives for enableArr.
                            SharedPrefsHelper.putString(prefs4, "select_subtype",
                                    AdditionalSubtypeUtils.toPrefSubtype((InputMethodSubtype) n_2.W(enableArr)));
                        }
                        ((KeyboardSwitcher) env.keyboardSwitcher).reload();
                        // Returning here skips the loadSubtypes call that the other paths of this
                        // branch reach.
                        return;
                    }
                }
                ((SubtypeLoader) env.subtypeLoader).loadSubtypes();
                return;
            case 4:
                SharedPreferences prefsHint = (SharedPreferences) env.prefs;
                // Seeds the key hint as shown only when absent, whereas variant 10 writes false
                // whatever is stored.
                if (!prefsHint.contains("prefs_show_key_hint")) {
                    ((SharedPreferences) env.prefs).edit().putBoolean("prefs_show_key_hint", true).apply();
                }
                return;
            case 5:
                SharedPreferences prefs5 = (SharedPreferences) env.prefs;
                // The default palette is written when either palette key is missing, so a
                // half-written pair is rebuilt.
                if (!prefs5.contains("prefs_selected_color_palette") || !prefs5.contains("prefs_selected_color_palette_name")) {
                    Context ctx = (Context) env.context;
                    Intrinsics.checkNotNullParameter(ctx, "context");
                    TypedArray ta = ctx.getResources().obtainTypedArray(2130903094);
                    Intrinsics.checkNotNullExpressionValue(ta, "obtainTypedArray(...)");
                    ArrayList<ColorPalette> list = new ArrayList<>();
                    int i = 0;
                    // Only the first ten entries of the typed array are read; entries that are not
                    // resources yield the default 0 and are skipped below.
                    while (i < 10) {
                        int palId = ta.getResourceId(i, 0);
                        if (palId > 0) {
                            String name = ctx.getResources().getResourceEntryName(palId);
                            int[] intArray = ctx.getResources().getIntArray(palId);
                            Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
                            // Each palette takes the resource entry name as its name and the int
                            // array as its colors.
                            List colors = n_2.g0(intArray);
                            Intrinsics.checkNotNull(name);
                            list.add(new ColorPalette(name, colors));
                        }
                        i++;
                    }
                    // After recycle the TypedArray must not be read again, so this comes after the
                    // loop.
                    ta.recycle();
                    // The palette used is the one r_2.B0 gives for the list; its name and colors
                    // are written by separate calls.
                    ColorPalette first = (ColorPalette) r_2.B0(list);
                    String paletteName = first.name;
                    SharedPreferences p2 = (SharedPreferences) env.prefs;

                    SharedPrefsHelper.putString(p2, "prefs_selected_color_palette_name", paletteName);
                    Settings.writeColorPalette(p2, first.colors);
                }
                return;
            case 6:
                SharedPreferences prefs6 = (SharedPreferences) env.prefs;
                // Unlike variant 0, theme_select is overwritten with 6 whatever was stored and
                // remote_theme_select is reset to -1, while the three keys below are only seeded
                // when absent.
                prefs6.edit().putLong("theme_select", 6L).apply();
                SharedPreferences p3 = (SharedPreferences) env.prefs;
                p3.edit().putInt("remote_theme_select", -1).apply();
                if (!p3.contains("gesture_input")) {
                    p3.edit().putBoolean("gesture_input", false).apply();
                }
                if (!p3.contains("pref_keyboard_height_scale")) {
                    p3.edit().putFloat("pref_keyboard_height_scale", 1.0f).apply();
                }
                if (!p3.contains("has_log_install_source")) {
                    p3.edit().putBoolean("has_log_install_source", false).apply();
                }
                return;
            case 7:
                // Overwrites the toolbar icon setting with a fixed code list and "|" as separator,
                // whatever was stored; IntStringMapper turns each code into its decimal text.
                Settings.writeToolbarIcons((SharedPreferences) env.prefs, r_2.H0((Iterable) s_2.h0(new Integer[]{
                                1, 2, 32, 64, 4, 8, 16384, 16, 2048
                        }), "|", null, null, IntStringMapper.PLAIN, 30));
                return;
            case 8:
                // Same codes as variant 7 except that 8 moves up to follow 2.
                Settings.writeToolbarIcons((SharedPreferences) env.prefs, r_2.H0((Iterable) s_2.h0(new Integer[]{
                                1, 2, 8, 32, 64, 4, 16384, 16, 2048
                        }), "|", null, null, IntStringMapper.ALT, 30));
                return;
            case 9:
                // Adds code 128 after 2 and puts 8 back after 4, giving ten codes.
                Settings.writeToolbarIcons((SharedPreferences) env.prefs, r_2.H0((Iterable) s_2.h0(new Integer[]{
                                1, 2, 128, 32, 64, 4, 8, 16384, 16, 2048
                        }), "|", null, null, IntStringMapper.WIDE, 30));
                return;
            case 10:
                SharedPreferences prefs7 = (SharedPreferences) env.prefs;
                // Writes false whatever is stored, unlike the seeding in variant 4.
                prefs7.edit().putBoolean("prefs_show_key_hint", false).apply();
                return;
            case 11:
                SharedPreferences prefs8 = (SharedPreferences) env.prefs;
                // Turns the emoji key on unconditionally, overwriting a stored false.
                prefs8.edit().putBoolean("show_emoji_key", true).apply();
                return;
            default:
                SharedPreferences prefs9 = (SharedPreferences) env.prefs;
                // Reached by variant 12 and by any variant other than 0 to 11; overwrites
                // auto_correction_mode with this resource string whatever is stored, unlike the
                // conditional step in variant 1.
                String autoCorrection = ((Context) env.context).getString(2132082846);
                SharedPrefsHelper.putString(prefs9, "auto_correction_mode", autoCorrection);
                return;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check at run time and the checked exception passes out
        // unchanged; the RuntimeException return type is never produced and lets callers write
        // throw rethrow(...) to end a catch branch.
        throw (T) thrown;
    }
}
