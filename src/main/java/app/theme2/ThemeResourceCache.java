/*
 * Resolves theme items by module and name into typed values: booleans, colors, color state lists,
 * dimensions, drawables, raw objects and typefaces. Each getter asks the ThemeConfig for the item
 * and returns null when it is missing. It throws IllegalAccessException when the item has the
 * wrong type, and otherwise interprets the item's value. Drawables, raw objects and typefaces are
 * loaded through abstract methods that subclasses supply, then cached by that value. The colors
 * and colorStateLists maps hold the named values that subclasses fill and that value references
 * look up.
 */
package app.theme2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import themeconfig.ThemeConfig;
import themeconfig.ThemeItem;
import themeconfig.ThemeItemType;

import app.theme.db.ThemeEntity;

import ui.drawable.DrawableLoader;

public abstract class ThemeResourceCache {
    /**
     * Caches loaded typefaces by the theme item's value, so items sharing a value share one
     * Typeface.
     */
    public final LinkedHashMap typefaces = new LinkedHashMap();

    /**
     * Must be set by a subclass before any getter runs, or getThemeConfig throws.
     */
    public ThemeConfig themeConfig;
    public final LinkedHashMap drawables = new LinkedHashMap();
    public final LinkedHashMap colors = new LinkedHashMap();
    /**
     * Maps a dimension name to its unparsed text. getDimension parses the text each time it is
     * asked.
     */
    public final LinkedHashMap dimensions = new LinkedHashMap();
    public final LinkedHashMap colorStateLists = new LinkedHashMap();
    public final LinkedHashMap rawObjects = new LinkedHashMap();

    public ThemeResourceCache(ThemeEntity themeEntity) {
        Intrinsics.checkNotNullParameter(themeEntity, "themeEntity");
    }

    /**
     * Only the exact value "true" gives true. Example: "True" or "1" gives false.
     */
    public final Boolean getBoolean(String module, String name) {
        try {
            Intrinsics.checkNotNullParameter(module, "module");
            ThemeItem item = getThemeConfig().getItem(module, name);
            if (item == null) {
                return null;
            }
            if (item.type != ThemeItemType.Boolean) {
                throw new IllegalAccessException("item with module=" + module + ", name=" + name + " was not boolean");
            }
            return Boolean.valueOf(item.value.equals("true"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final Integer getColor(String module, String name) {
        try {
            Intrinsics.checkNotNullParameter(module, "module");
            Intrinsics.checkNotNullParameter(name, "name");
            ThemeItem item = getThemeConfig().getItem(module, name);
            if (item == null) {
                return null;
            }
            if (item.type != ThemeItemType.Color) {
                // Color items accept either a literal "#..." value or the name of an entry in
                // colors.
                throw new IllegalAccessException("item=" + item + " with module=" + module + ", name=" + name + " was not color");
            }
            String str = item.value;
            // Values starting with "#" are parsed directly; others are keys into colors, and
            // an unknown key gives null.
            if (StringsKt.startsWith(str, "#", false)) {
                return Integer.valueOf(Color.parseColor(str));
            }
            return (Integer) this.colors.get(str);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final ColorStateList getColorStateList(String module, String name) {
        try {
            Intrinsics.checkNotNullParameter(module, "module");
            ThemeItem item = getThemeConfig().getItem(module, name);
            if (item == null) {
                return null;
            }
            if (item.type != ThemeItemType.Color) {
                throw new IllegalAccessException("item=" + item + " with module=" + module + ", name=" + name + " was not color");
            }
            // The item's value is used only as a key into colorStateLists, so a literal "#..."
            // color gives null here.
            return (ColorStateList) this.colorStateLists.get(item.value);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final Integer getDimensionPixelSize(String module, String name) {
        Intrinsics.checkNotNullParameter(module, "module");
        Float dimension = getDimension(module, name);
        if (dimension != null) {
            // The cast truncates toward zero. Example: 12.7 becomes 12 and -0.5 becomes 0.
            return Integer.valueOf((int) dimension.floatValue());
        }
        return null;
    }

    public final Drawable getDrawable(String module, String name, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(module, "module");
        ThemeItem item = getThemeConfig().getItem(module, name);
        if (item == null) {
            return null;
        }
        // Branches on the item type's position in ThemeItemType, so reordering that enum changes
        // which branch runs. Any other type gives null.
        int ordinal = item.type.ordinal();
        String str = item.value;
        if (ordinal == 2) {
            LinkedHashMap linkedHashMap = this.drawables;
            if (linkedHashMap.get(str) == null) {
                // Loads on a cache miss only. A null from loadDrawable fails the check below
                // instead of being cached.
                Drawable loadDrawable = loadDrawable(str);
                Intrinsics.checkNotNull(loadDrawable);
                linkedHashMap.put(str, loadDrawable);
            }
            return (Drawable) linkedHashMap.get(str);
        }
        if (ordinal != 3) {
            return null;
        }
        // Builds a plain ColorDrawable from a literal "#..." value or a named color, and gives
        // null for an unknown name.
        Integer color = StringsKt.startsWith(str, "#", false) ? Integer.valueOf(Color.parseColor(str)) : (Integer) this.colors.get(str);
        if (color != null) {
            return new ColorDrawable(color.intValue());
        }
        return null;
    }

    public final Float getDimension(String module, String name) {
        try {
            Intrinsics.checkNotNullParameter(module, "module");
            ThemeItem item = getThemeConfig().getItem(module, name);
            if (item == null) {
                return null;
            }
            if (item.type != ThemeItemType.Dimension) {
                throw new IllegalAccessException("item=" + item + " with module=" + module + ", name=" + name + " was not dimension");
            }
            DrawableLoader drawableLoader = DrawableLoader.INSTANCE;
            String str = item.value;
            // Tries the value as a literal dimension first. If it does not parse, it is treated as
            // a name in dimensions, whose text is then parsed. Null results when neither works.
            Number parseDimension = drawableLoader.parseDimension(str);
            if (parseDimension != null) {
                return Float.valueOf(parseDimension.floatValue());
            }
            String str2 = (String) this.dimensions.get(str);
            if (str2 != null) {
                Number parseDimension2 = drawableLoader.parseDimension(str2);
                if (parseDimension2 != null) {
                    return Float.valueOf(parseDimension2.floatValue());
                }
            }
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final Object getRaw(String module, String name) {
        try {
            ThemeItem item = getThemeConfig().getItem(module, name);
            if (item == null) {
                return null;
            }
            if (item.type != ThemeItemType.Raw) {
                throw new IllegalAccessException("item=" + item + " with module=" + module + ", name=" + name + " was not Raw");
            }
            LinkedHashMap linkedHashMap = this.rawObjects;
            String str = item.value;
            // A null from loadRaw is not stored, so the next call for the same value tries loading
            // again.
            if (!linkedHashMap.containsKey(str)) {
                Object loadRaw = loadRaw(str);
                if (loadRaw != null) {
                    linkedHashMap.put(str, loadRaw);
                }
            }
            return linkedHashMap.get(str);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final ThemeConfig getThemeConfig() {
        ThemeConfig config = this.themeConfig;
        if (config != null) {
            return config;
        }
        // Throws when themeConfig is still unset, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("themeConfig");
        return null;
    }

    public String getThemeName() {
        // Uses the style name parsed into the config, not the name of the theme entity.
        return getThemeConfig().styleName;
    }

    public abstract Drawable loadDrawable(String str);

    public abstract Object loadRaw(String str);

    public abstract int loadSound(SoundPool soundPool, int i);

    public abstract Typeface loadTypeface(String str);

    public final Typeface getTypeface(String module, String name) {
        try {
            Intrinsics.checkNotNullParameter(module, "module");
            ThemeItem item = getThemeConfig().getItem(module, name);
            if (item == null) {
                return null;
            }
            if (item.type != ThemeItemType.Font) {
                throw new IllegalAccessException("item with module=" + module + ", name=" + name + " was not font");
            }
            LinkedHashMap linkedHashMap = this.typefaces;
            String str = item.value;
            // As with raw objects, a typeface that fails to load is not cached and is retried on
            // the next call.
            if (linkedHashMap.get(str) == null) {
                Typeface loadTypeface = loadTypeface(str);
                if (loadTypeface != null) {
                    linkedHashMap.put(str, loadTypeface);
                }
            }
            return (Typeface) linkedHashMap.get(str);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Passes any throwable on unchanged without declaring it, which lets the getters above
        // raise IllegalAccessException without a throws clause.
        throw (T) thrown;
    }
}
