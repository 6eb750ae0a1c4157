/*
 * Loads a keyboard theme from a separately installed package by reading that package's resources,
 * then paints key backgrounds and borders from the loaded values. load() must run first: it
 * fetches the package's Resources, decides whether a sub theme applies and which one, fills the
 * inherited color, color-state and dimension maps, and parses the raw and XML configs into the
 * theme config. drawKey and findColorStateList look up style values under keys of the form
 * "<module>.<theme name>", trying modules in list order and keeping the first hit. With sub
 * themes, the theme name is the chosen sub theme's XML id. The load methods resolve resource names
 * against the theme package.
 */
package app.theme.apk;

import app.keyboard.theme.ThemeUtils;

import kotlin.collections.ArraysKt;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.android.inputmethod.keyboard.Key;
import kotlin.io.CloseableKt;
import com.dalriro.ime.domain.model.entity.ApkThemeEntity;
import kotlin.io.TextStreamsKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.theme2.ThemeResourceCache;
import app.theme2.ItemDrawer;

import kotlin.text.Charsets;

import subtheme.SubTheme;

import themeconfig.ThemeConfig;

/**
 * shadowRadius, shadowDy and cornerRadius are rewritten by every drawKey call, so between calls
 * they hold the values of the last key drawn.
 */
public final class ApkKeyboardTheme extends ThemeResourceCache implements ItemDrawer {

    public final Context context;

    /**
     * Refers to the same Context object as context; load uses it to resolve the shadow color from
     * the host app's own resources.
     */
    public final Context appContext;
    /**
     * The negated attribute means "not pressed" when matched against a ColorStateList, so
     * getColorForState picks the unpressed entry.
     */
    public final int[] unpressedStateSet;
    public final int[] pressedStateSet;
    public final RectF keyRect;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; this one Paint is reused for both the fill pass and the
     * border stroke pass of drawKey.
     */
    public final Paint paint;
    public final ApkThemeEntity themeEntity;
    /**
     * Stays null until load() assigns it; every lookup method here dereferences it.
     */
    public Resources resources;
    /**
     * The projection for the sub theme query; these names must match the columns that loadSubTheme
     * reads back by name.
     */
    public final String[] subThemeColumns = new String[]{"id", "sub_theme_id", "unique_id", "sub_theme_name",
            "sub_theme_preview_res_id", "sub_theme_config", "sub_theme_xml_id", "is_auto_dark_light", "is_external"};
    public boolean hasSubThemes;

    public SubTheme subTheme;
    public String xmlThemeId = "";

    /**
     * Stays -1 unless a sub theme is chosen; load uses it to index the sub_theme_config array.
     */
    public int subThemeIndex = -1;

    public float shadowRadius;
    public final float shadowDx;
    public float shadowDy;
    public int shadowColor;
    public float cornerRadius;

    public ApkKeyboardTheme(Context context, ApkThemeEntity apkThemeEntity) {
        super(apkThemeEntity);
        this.context = context;
        this.themeEntity = apkThemeEntity;
        this.appContext = this.context;
        this.unpressedStateSet = new int[]{-android.R.attr.state_pressed};
        this.pressedStateSet = new int[]{android.R.attr.state_pressed};
        this.keyRect = new RectF();
        this.paint = new Paint(1);
        // Starting values converted from dp; drawKey overwrites the radius, vertical offset and
        // corner radius.
        this.shadowRadius = ThemeUtils.dpToPx(1.0f);
        this.shadowDx = ThemeUtils.dpToPx(0.0f);
        this.shadowDy = ThemeUtils.dpToPx(4.0f);
        this.shadowColor = -16777216;
        this.cornerRadius = ThemeUtils.dpToPx(8.0f);
    }

    @Override
    public final void drawKey(List modules, Canvas canvas, Key key, Rect rect) {
        // The first module whose style defines keyShadowRadius wins; if none does, the previous
        // radius stays. Example: modules ["Key", "KeyboardView"] with theme name "Dark" try
        // "Key.Dark", then "KeyboardView.Dark".
        Number length2 = null;
        Iterator iterator = modules.iterator();
        while (iterator.hasNext()) {
            length2 = this.getDimension(((String) iterator.next()) + '.' + getThemeName(), "keyShadowRadius");
            if (length2 != null) {
                break;
            }
        }
        if (length2 != null) {
            this.shadowRadius = length2.floatValue();
        }

        int[] iArr = key.pressed ? this.pressedStateSet : this.unpressedStateSet;
        // A pressed key gets a shorter drop shadow: 1dp of vertical offset unpressed, 0.5dp
        // pressed.
        this.shadowDy = iArr == this.unpressedStateSet ? ThemeUtils.dpToPx(1.0f) : ThemeUtils.dpToPx(0.5f);

        // The loop overwrites this on every module it tries. An empty module list leaves 0, and a
        // list where no module defines keyCornerRadius leaves null, which gives a corner radius of
        // 0.
        Integer length3 = 0;

        Iterator itr2 = modules.iterator();
        while (itr2.hasNext()) {
            length3 = this.getDimensionPixelSize(((String) itr2.next()) + '.' + getThemeName(), "keyCornerRadius");
            if (length3 != null) {
                break;
            }
        }

        this.cornerRadius = length3 != null ? length3.intValue() : 0.0f;

        // the shadow flag is read from the keyboard view style, not from the modules
        Boolean length6 = this.getBoolean("KeyboardView." + getThemeName(), "keyShadow");

        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);

        // Maps the key's background type to a style attribute name; types 1, 3, 4, 5, 7 and any
        // unlisted value keep the plain "keyBackground".
        String str = "keyBackground";
        switch (key.backgroundType) {
            case 0:
                str = "keyBackgroundEmpty";
                break;
            case 1:
            case 3:
            case 4:
            case 5:
            case 7:
                break;
            case 2:
                str = "functionalKeyBackground";
                break;
            case 6:
                str = "spacebarBackground";
                break;
            case 8:
                str = "enterBackground";
                break;
            case 9:
                str = "backspaceBackground";
                break;
            case 10:
                str = "more123Background";
                break;
            case 11:
                str = "shiftKeyBackground";
                break;

        }

        if (str.equals("enterBackground")) {
            System.out.println();
        }

        // Falls back to the generic background when the specific one is missing. Example: a
        // spacebar (type 6) in a theme without spacebarBackground uses functionalKeyBackground if
        // the key is functional, otherwise keyBackground.
        ColorStateList tempColor = findColorStateList(str, modules);
        if (tempColor == null) {
            if (key.isFunctional())
                tempColor = findColorStateList("functionalKeyBackground", modules);
            else
                tempColor = findColorStateList("keyBackground", modules);
        }

        // Without any color state list, the fill color stays 0, which is fully transparent and
        // also suppresses the shadow below.
        int iColor = 0;
        if (tempColor != null) {
            iColor = tempColor.getColorForState(key.pressed ? this.pressedStateSet : this.unpressedStateSet, 0);
        }
        int i3 = iColor;

        // The top byte is the alpha channel. A shadow is drawn only for a visible fill on a
        // non-empty background when keyShadow is true. Example: 0x00FFFFFF has alpha 0, so no
        // shadow.
        if ((i3 >> 24 & 255) == 0 || key.backgroundType == 0 || !Boolean.TRUE.equals(length6)) {
            paint.clearShadowLayer();
        } else {
            float radius = this.shadowRadius;
            float dy = this.shadowDy;
            int color = this.shadowColor;
            paint.setShadowLayer(radius, this.shadowDx, dy, color);
        }
        paint.setColor(i3);

        // rect carries padding around the key. The drawn rectangle is widened by the padding and
        // the canvas shifted so it starts at the outer edge. Example: width 100 with left 4 and
        // right 4 draws 108 pixels wide, starting at x = -4.
        int iD = key.getWidth() + rect.left + rect.right;
        int iI = key.height + rect.top + rect.bottom;
        RectF rectF = this.keyRect;
        rectF.set(0.0f, 0.0f, iD, iI);
        float f2 = -rect.left;
        float f3 = -rect.top;
        canvas.translate(f2, f3);
        float radius = this.cornerRadius;
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // Cleared before the border pass so the stroke is not drawn with a shadow.
        paint.clearShadowLayer();


        paint.setStyle(Paint.Style.STROKE);

        Integer borderColor = null;
        Iterator itr_3 = modules.iterator();
        while (itr_3.hasNext()) {
            Number length = this.getColor(((String) itr_3.next()) + '.' + getThemeName(), "keyBorderColor");
            if (length != null) {
                borderColor = length.intValue();
                break;
            }
        }
        // With no keyBorderColor in any module the stroke color is 0, so the border is fully
        // transparent.
        paint.setColor(borderColor != null ? borderColor : 0);

        Float borderStroke = null;
        Iterator it2 = modules.iterator();
        while (it2.hasNext()) {
            Number length = this.getDimensionPixelSize(((String) it2.next()) + '.' + getThemeName(), "keyBorderStroke");
            if (length != null) {
                borderStroke = (float) length.intValue();
                break;
            }
        }
        // A stroke width of 0 puts Android's Paint into hairline mode, one pixel wide whatever the
        // canvas scale.
        paint.setStrokeWidth(borderStroke != null ? borderStroke : 0.0f);

        // Functional keys use the keyFunctionBorder flag and other keys use keyNormalBorder; in
        // both cases the border is drawn only while the key is unpressed.
        if (key.isFunctional()) {
            Boolean length8 = null;

            Iterator iterator9 = modules.iterator();
            while (iterator9.hasNext()) {
                length8 = this.getBoolean(((String) iterator9.next()) + '.' + getThemeName(), "keyFunctionBorder");
                if (length8 != null) {
                    break;
                }
            }
            if (Boolean.TRUE.equals(length8) && !key.pressed) {
                float radius2 = this.cornerRadius;
                canvas.drawRoundRect(rectF, radius2, radius2, paint);
            }
        }
        if (!key.isFunctional()) {
            Boolean length11 = null;

            Iterator iterator10 = modules.iterator();
            while (iterator10.hasNext()) {
                length11 = this.getBoolean(((String) iterator10.next()) + '.' + getThemeName(), "keyNormalBorder");
                if (length11 != null) {
                    break;
                }
            }
            if (Boolean.TRUE.equals(length11) && !key.pressed) {
                float radius3 = this.cornerRadius;
                canvas.drawRoundRect(rectF, radius3, radius3, paint);
            }
        }
        // Undoes the translation above so the caller gets the canvas back at its original origin.
        canvas.translate(-f2, -f3);
    }

    @Override
    public final String getThemeName() {
        // This is the suffix of every style key. With sub themes it is the XML id chosen in load;
        // otherwise it is the style name from the parsed config.
        return this.hasSubThemes ? this.xmlThemeId : getThemeConfig().styleName;
    }

    @Override
    public final Drawable loadDrawable(String str) {
        Resources var2 = this.resources;
        // getIdentifier returns 0 when the package has no such drawable, and getDrawable(0) then
        // throws Resources.NotFoundException.
        return var2.getDrawable(var2.getIdentifier(str, "drawable", this.themeEntity.packageName), null);
    }

    @Override
    public final Typeface loadTypeface(String str) {
        Resources var3 = this.resources;
        // Resources.getFont exists only from API 26, so on API 25 and below no typeface is loaded
        // and null is returned.
        return Build.VERSION.SDK_INT > 25
                ? var3.getFont(var3.getIdentifier(str, "font", this.themeEntity.packageName))
                : null;
    }

    @Override
    public final Object loadRaw(String str) {
        Resources var2 = this.resources;
        // Returns the boxed resource id, 0 if absent, not the raw content.
        return var2.getIdentifier(str, "raw", this.themeEntity.packageName);
    }

    @Override
    public final int loadSound(SoundPool soundPool, int i) {
        int load;

        Resources var3 = this.resources;

        // The descriptor is closed whether or not the load succeeds; the value returned is the
        // SoundPool sound id, loaded with priority 1.
        AssetFileDescriptor afd = var3.openRawResourceFd(i);
        try {
            load = soundPool.load(afd, 1);
        } finally {
            CloseableKt.closeFinally(afd, null);
        }

        return load;
    }

    /**
     * The name stored in the theme package's dark_theme_id string; load passes it to
     * findSubThemeIndex and getXmlId in night mode.
     */
    public final String getDarkThemeId() {
        Resources sVar = this.resources;
        return sVar.getString(sVar.getIdentifier("dark_theme_id", "string",
                this.themeEntity.packageName));
    }

    /**
     * The same first-match search over modules as in drawKey; null when the list is empty or no
     * module defines the attribute.
     */
    public final ColorStateList findColorStateList(String str, List list) {
        Iterator it = list.iterator();
        ColorStateList colorStateList = null;

        while (it.hasNext()) {
            colorStateList = this.getColorStateList(((String) it.next()) + '.' + getThemeName(), str);
            if (colorStateList != null) {
                break;
            }
        }

        return colorStateList;
    }

    /**
     * The provider authority is read from the theme package's CONTENT_AUTHORITY string, and only
     * the first row of its "sub_theme" path is used.
     */
    public final SubTheme loadSubTheme() {
        Cursor query;
        Resources sVar = this.resources;
        ApkThemeEntity apkThemeEntity = this.themeEntity;

        String string = sVar.getString(sVar.getIdentifier("CONTENT_AUTHORITY", "string",
                apkThemeEntity.packageName));

        Uri build = Uri.parse("content://".concat(string)).buildUpon().appendPath("sub_theme").build();
        query = this.context.getContentResolver().query(build, this.subThemeColumns, null, null, null);

        // An empty cursor is closed and treated the same as a null result from the resolver.
        if (query != null && !query.moveToFirst()) {
            query.close();
            query = null;
        }

        if (query == null) {
            // no provider or no rows: fall back to the first sub theme declared in the theme's resources
            String[] subThemeIds = sVar.getStringArray(sVar.getIdentifier("sub_theme_id",
                    "array", apkThemeEntity.packageName));
            int[] uniqueIds = sVar.getIntArray(sVar.getIdentifier("sub_theme_unique_id",
                    "array", apkThemeEntity.packageName));
            String[] subThemeNames = sVar.getStringArray(sVar.getIdentifier("sub_theme_names",
                    "array", apkThemeEntity.packageName));
            String[] subThemeXmlIds = sVar.getStringArray(sVar.getIdentifier("sub_theme_xml_id",
                    "array", apkThemeEntity.packageName));
            String[] subThemeConfigs = sVar.getStringArray(sVar.getIdentifier("sub_theme_config",
                    "array", apkThemeEntity.packageName));
            String[] externalIds = sVar.getStringArray(sVar.getIdentifier("sub_theme_external_id",
                    "array", apkThemeEntity.packageName));
            String str = sVar.getString(sVar.getIdentifier("auto_dark_light_theme_id",
                    "string", apkThemeEntity.packageName));

            // Takes index 0 of each parallel array, so every array must have at least one entry;
            // the row id and preview resource id are fixed at 0 here.
            String subThemeId = subThemeIds[0];
            int uniqueId = uniqueIds[0];
            String subThemeName = subThemeNames[0];
            String subThemeConfig = subThemeConfigs[0];
            String subThemeXmlId = subThemeXmlIds[0];
            // The first sub theme counts as auto dark/light when its id equals the package's
            // auto_dark_light_theme_id string.
            boolean isAutoDarkLight = Objects.equals(subThemeIds[0], str);
            boolean isExternal = ArraysKt.contains(externalIds, subThemeIds[0]);
            return new SubTheme(0L, subThemeId, uniqueId, subThemeName, 0, subThemeConfig, subThemeXmlId,
                    isAutoDarkLight, isExternal);
        }

        SubTheme subTheme2;
        // The cursor is closed even when building fails, for example when a column is absent and
        // getColumnIndex returns -1.
        try {
        // The two boolean fields come from integer columns, where any nonzero value means true.
        subTheme2 = new SubTheme(query.getLong(query.getColumnIndex("id")),
                query.getString(query.getColumnIndex("sub_theme_id")), query.getInt(query.getColumnIndex("unique_id")),
                query.getString(query.getColumnIndex("sub_theme_name")), query.getInt(query.getColumnIndex("sub_theme_preview_res_id")),
                query.getString(query.getColumnIndex("sub_theme_config")),
                query.getString(query.getColumnIndex("sub_theme_xml_id")), (query.getInt(query.getColumnIndex("is_auto_dark_light")) != 0),
                (query.getInt(query.getColumnIndex("is_external")) != 0));
        } finally {
            query.close();
        }
        return subTheme2;
    }

    public final String getLightThemeId() {
        Resources sVar = this.resources;
        String str = sVar.getString(sVar.getIdentifier("light_theme_id", "string", this.themeEntity.packageName));

        return str;
    }

    public final int findSubThemeIndex(String str) {
        Resources var3 = this.resources;
        String[] stringArray = var3.getStringArray(var3.getIdentifier("sub_theme_id", "array",
                this.themeEntity.packageName));

        // Returns -1 when the id is not listed in sub_theme_id.
        return ArraysKt.indexOf(stringArray, str);
    }

    public final String getXmlId(String str) {
        Resources var3 = this.resources;
        String[] stringArray = var3.getStringArray(var3.getIdentifier("sub_theme_xml_id", "array",
                this.themeEntity.packageName));
        // Relies on sub_theme_xml_id being parallel to sub_theme_id; an id missing from
        // sub_theme_id gives index -1 and this access throws.
        return stringArray[findSubThemeIndex(str)];
    }

    public final void load() {
        try {

            Context context = this.context;

            // Throws PackageManager.NameNotFoundException when no package has this name; the
            // Resources must be set before any lookup below.
            Resources resourcesForApplication = context.getPackageManager().getResourcesForApplication(this.themeEntity.packageName);
            this.resources = resourcesForApplication;
            Context context2 = this.context;

            // fails if the theme package is not installed
            context2.getPackageManager().getPackageInfo(this.themeEntity.packageName, 0);

            int hasSubThemeId = this.resources.getIdentifier("has_sub_theme", "bool",
                    this.themeEntity.packageName);
            boolean hasSubTheme = false;
            try {
                // getIdentifier returns 0 when the flag is absent, and getBoolean(0) then throws
                // the NotFoundException caught here.
                hasSubTheme = this.resources.getBoolean(hasSubThemeId);
            } catch (Resources.NotFoundException e) {
                // themes without the flag have no sub themes
            }

            this.hasSubThemes = hasSubTheme;

            if (this.hasSubThemes) {
                // The sub theme must be chosen before the color and config loading, because it
                // sets subThemeIndex and xmlThemeId, which the XML config step and getThemeName
                // depend on.
                this.subTheme = loadSubTheme();

                SubTheme subThemeObj = this.subTheme;

                if (subThemeObj.isAutoDarkLight) {
                    String q;
                    // 48 and 32 match Configuration.UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES, so
                    // the dark sub theme is chosen only when the host context is in night mode.
                    if ((this.context.getResources().getConfiguration().uiMode & 48) == 32) {
                        String dark = getDarkThemeId();
                        this.subThemeIndex = findSubThemeIndex(dark);
                        q = getXmlId(dark);
                    } else {
                        String light = getLightThemeId();
                        this.subThemeIndex = findSubThemeIndex(light);
                        q = getXmlId(light);
                    }
                    this.xmlThemeId = q;
                } else {
                    String xmlId;

                    // A fixed sub theme uses its own id for both the config index and the XML
                    // style name.
                    this.subThemeIndex = findSubThemeIndex(subThemeObj.subThemeId);
                    SubTheme subTheme2 = this.subTheme;
                    String subThemeId = subTheme2 != null ? subTheme2.subThemeId : null;
                    Objects.requireNonNull(subThemeId);
                    xmlId = getXmlId(subThemeId);
                    this.xmlThemeId = xmlId;
                }
            }

            Resources sVar5 = this.resources;

            // Each listed name is resolved as a color resource and stored under that same name in
            // the inherited colors map.
            String[] stringArray = sVar5.getStringArray(sVar5.getIdentifier(
                    "theme_color_names", "array", this.themeEntity.packageName));
            int length = stringArray.length;

            for (int i3 = 0; i3 < length; i3++) {
                String str = stringArray[i3];

                Map<String, Integer> map = this.colors;
                Resources sVar7 = this.resources;
                int identifier = sVar7.getIdentifier(str, "color", this.themeEntity.packageName);
                map.put(str, ResourcesCompat.getColor(sVar7, identifier, null));
            }


            Resources sVar8 = this.resources;
            String[] stringArray2 = sVar8.getStringArray(sVar8.getIdentifier("theme_color_state",
                    "array", this.themeEntity.packageName));

            int length2 = stringArray2.length;

            for (int i4 = 0; i4 < length2; i4++) {
                String vcr = stringArray2[i4];
                Map<String, ColorStateList> map2 = this.colorStateLists;
                Resources sVar10 = this.resources;
                int identifier2 = sVar10.getIdentifier(vcr, "color", this.themeEntity.packageName);
                // The result is checked for null before it is stored; a null state list aborts the
                // whole load with a NullPointerException.
                ColorStateList colorStateList = ResourcesCompat.getColorStateList(sVar10, identifier2, null);
                if (colorStateList == null) {
                    throw new NullPointerException();
                }
                map2.put(vcr, colorStateList);
            }
            Resources sVar11 = this.resources;
            int dimensArrayId = sVar11.getIdentifier("theme_dimens", "array",
                    this.themeEntity.packageName);
            // theme_dimens is optional. Each entry is stored as its pixel size plus "px", so a
            // dimension that resolves to 12 pixels is stored as "12px".
            if (dimensArrayId != 0) {
                Resources sVar12 = this.resources;
                String[] stringArray3 = sVar12.getStringArray(dimensArrayId);
                int length3 = stringArray3.length;
                for (int i5 = 0; i5 < length3; i5++) {
                    String str3 = stringArray3[i5];
                    Map<String, String> map3 = this.dimensions;
                    StringBuilder sb = new StringBuilder();
                    Resources sVar13 = this.resources;
                    sb.append(sVar13.getDimensionPixelSize(sVar13.getIdentifier(str3, "dimen",
                            this.themeEntity.packageName)));
                    sb.append("px");
                    map3.put(str3, sb.toString());
                }
            }
            // A fresh config is built on every load; the raw "config" resource is read as UTF-8
            // text and parsed before the XML config.
            this.themeConfig = new ThemeConfig(this.themeEntity.getId(), this.themeEntity.getName());
            Resources sVar14 = this.resources;
            int identifier3 = sVar14.getIdentifier("config", "raw",
                    this.themeEntity.packageName);
            InputStream openRawResource = sVar14.openRawResource(identifier3);
            Charset charset = Charsets.UTF_8;
            InputStreamReader reader = new InputStreamReader(openRawResource, charset);
            BufferedReader bufferedReader = new BufferedReader(reader, 8192);
            String readAll;
            try {
                readAll = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable e) {
                // On a read failure the reader is still closed, with the original error passed
                // along, then that error is rethrown.
                CloseableKt.closeFinally(bufferedReader, e);
                throw e;
            }
            CloseableKt.closeFinally(bufferedReader, null);
            getThemeConfig().parseConfig(readAll);
            int identifier4;
            // With sub themes, the sub_theme_config entry at subThemeIndex names the XML resource
            // to parse; without them the XML resource is simply "config".
            if (this.hasSubThemes) {
                Resources sVar16 = this.resources;
                int identifier7 = sVar16.getIdentifier("sub_theme_config", "array",
                        this.themeEntity.packageName);
                String[] stringArray4 = sVar16.getStringArray(identifier7);
                int i6 = this.subThemeIndex;
                String subThemeConfig = stringArray4[i6];
                identifier4 = sVar16.getIdentifier(subThemeConfig, "xml",
                        this.themeEntity.packageName);
            } else {
                Resources sVar19 = this.resources;
                identifier4 = sVar19.getIdentifier("config", "xml", this.themeEntity.packageName);
            }
            Resources sVar20 = this.resources;
            XmlResourceParser xml = sVar20.getXml(identifier4);
            getThemeConfig().parseXml(xml);
            // The shadow color is resolved through appContext from the host app's own color
            // resources, not from the theme package, and is set last.
            this.shadowColor = ContextCompat.getColor(this.appContext, 2131099734);
        }
        catch (Throwable th2) {
            // Any failure in the steps above, including checked exceptions from the package
            // manager, aborts the load and reaches the caller as is.
            throw sneakyThrow(th2);
        }
    }

    // rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the method never returns; its return type
        // only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
