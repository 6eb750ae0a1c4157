/*
 * Stores the enabled additional input method subtypes as one string under the "enable_subtype"
 * preference. getSubtypes reads that string, or a string resource when the key is absent, parses
 * it with AdditionalSubtypeUtils and returns the array as a list. setSubtypes does the reverse by
 * serializing the list and writing it back.
 */
package app.theme5;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodSubtype;

import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils;

import java.util.ArrayList;
import java.util.List;


public final class SubtypeStore {

    public final Context context;
    public final SharedPreferences prefs;

    public SubtypeStore(Context context, SharedPreferences prefs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.context = context;
        this.prefs = prefs;
    }

    public final List<InputMethodSubtype> getSubtypes() {
        Context context = this.context;
        Resources res = context.getResources();
        boolean flag = Settings.h;
        // Used only while "enable_subtype" has never been written.
        String defaultValue = res.getString(2132082943);
        SharedPreferences prefs = this.prefs;
        String enableSubtype = prefs.getString("enable_subtype", defaultValue);
        InputMethodSubtype[] subtypes = AdditionalSubtypeUtils.createAdditionalSubtypesArray(enableSubtype);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subtypes, "createAdditionalSubtypesArray(...)");
        // toList returns a new list, so callers that edit it do not change the stored string.
        return kotlin.collections.ArraysKt.toList(subtypes);
    }

    public final void setSubtypes(List subtypes) {
        // Every element must be an InputMethodSubtype, or toArray throws ArrayStoreException.
        Object[] array = subtypes.toArray(new InputMethodSubtype[0]);
        InputMethodSubtype[] subtypesArray = (InputMethodSubtype[]) array;
        String subtypesPref = AdditionalSubtypeUtils.toPrefSubtypes(subtypesArray);
        boolean flag = Settings.h;
        SharedPreferences prefs = this.prefs;
        // apply writes to disk in the background, but a getSubtypes call right after it already
        // sees the new string.
        prefs.edit().putString("enable_subtype", subtypesPref).apply();
    }
}
