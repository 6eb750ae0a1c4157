package quanodor;

import Ua.y_2;
import Ua.z_2;

import analytics.AnalyticsHolder;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity;
import com.altanix.keyboard.emoji.meme.ui.testKeyboard.TestKeyboardActivity;

import logging.KeyValuePair;

import app.theme.db.TorraZoEntity;
import app.theme.db.ThemeEntity;

import uistate.Success;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ThemeAnalyticsLogger extends gb.l_2 implements fb.k_2 {
    public final SetQuanoDorActivity activity;
    public final boolean openTestKeyboard;

    public ThemeAnalyticsLogger(SetQuanoDorActivity setQuanoDorActivity, boolean z) {
        super(1);
        this.activity = setQuanoDorActivity;
        this.openTestKeyboard = z;
    }

    // Logs the applied theme and, when asked, opens the test keyboard with it.
    @Override
    public final Object k(Object obj) {
        Success it = (Success) obj;
        gb.j.e(it, "it");
        Object data = it.data;
        // DIY themes log "diy_apply_theme" with an empty bundle. Every other theme logs
        // "theme_download_success" with its name.
        boolean z = data instanceof TorraZoEntity;
        SetQuanoDorActivity setQuanoDorActivity = this.activity;
        if (z) {
            AnalyticsHolder analyticsHelper = setQuanoDorActivity.getAnalyticsHelper();
            z_2 emptyParams = z_2.b;
            Bundle bundle = new Bundle();
            emptyParams.getClass();
            y_2.b.getClass();
            g0_2 measurement = ((FirebaseAnalytics) analyticsHelper.firebaseAnalytics).a;
            measurement.getClass();
            L_2.l(measurement, null, "diy_apply_theme", bundle, false);
        } else {
            AnalyticsHolder analyticsHelper = setQuanoDorActivity.getAnalyticsHelper();
            // Any data that is not DIY must be a ThemeEntity, or this cast fails.
            List params = f6.a_2.M(new KeyValuePair("name", ((ThemeEntity) data).getName()));
            Bundle bundle = new Bundle();
            // Only KeyValuePair entries are copied into the bundle, each under the key built
            // below.
            for (KeyValuePair param : (List<KeyValuePair>) params) {
                if (param instanceof KeyValuePair) {
                    String key = uc.e_2.l0(40, param.key);
                    String value = param.value;
                    gb.j.e(value, "value");
                    bundle.putString(key, value);
                }
            }
            g0_2 measurement = ((FirebaseAnalytics) analyticsHelper.firebaseAnalytics).a;
            measurement.getClass();
            L_2.l(measurement, null, "theme_download_success", bundle, false);
        }
        if (this.openTestKeyboard) {
            int i = SetQuanoDorActivity.DEFAULT_FLAGS;
            setQuanoDorActivity.getClass();
            Intent intent = new Intent(setQuanoDorActivity, TestKeyboardActivity.class);
            // Reads the view model's theme, not the logged data, so that theme must already be
            // set.
            ThemeEntity themeEntity = setQuanoDorActivity.getThemeViewModel().theme;
            gb.j.b(themeEntity);
            Iterable categorys = (Iterable) themeEntity.getCategory();
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : categorys) {
                String category = (String) obj2;
                // "Hot" and "New" are dropped. ["Hot", "Cute"] sends ["Cute"].
                if (!gb.j.a(category, "Hot") && !gb.j.a(category, "New")) {
                    arrayList.add(obj2);
                }
            }
            // When nothing is left, as with ["Hot", "New"], the single value "NULL" is sent
            // instead of an empty array.
            Collection shownCategorys = (Collection) (arrayList.isEmpty() ? f6.a_2.M("NULL") : arrayList);
            String[] categoryTemp = (String[]) shownCategorys.toArray(new String[0]);
            intent.putExtra("theme_category", categoryTemp);
            ThemeEntity themeEntity2 = setQuanoDorActivity.getThemeViewModel().theme;
            gb.j.b(themeEntity2);
            intent.putExtra("theme_name", themeEntity2.getName());
            setQuanoDorActivity.startActivity(intent);
            // Finishes after starting the test keyboard, so going back from it skips this screen.
            setQuanoDorActivity.finish();
        }
        return Ta.q_2.a;
    }
}
