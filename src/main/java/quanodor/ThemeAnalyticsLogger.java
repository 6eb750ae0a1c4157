/*
 * Handles a successful theme result. It sends one Firebase Analytics event chosen by the data's
 * type: diy_apply_theme for a TorraZoEntity, otherwise theme_download_success with the theme's
 * name. When openTestKeyboard is set, it then builds the category and name extras for
 * TestKeyboardActivity from the view model's themeEntity, starts that activity and finishes the
 * current one.
 */
package quanodor;

import analytics.AnalyticsHolder;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity;
import com.altanix.keyboard.emoji.meme.ui.testKeyboard.TestKeyboardActivity;

import eventparam.StringParam;

import app.theme.db.TorraZoEntity;
import app.theme.db.ThemeEntity;

import com.ym.mobile.common.helper.Result.Success;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ThemeAnalyticsLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SetQuanoDorActivity activity;
    /**
     * When false, invoke only logs the event and the current screen stays open.
     */
    public final boolean openTestKeyboard;

    public ThemeAnalyticsLogger(SetQuanoDorActivity setQuanoDorActivity, boolean z) {
        super(1);
        this.activity = setQuanoDorActivity;
        this.openTestKeyboard = z;
    }

    // Logs the applied theme and, when asked, opens the test keyboard with it.
    @Override
    public final Object invoke(Object obj) {
        Success it = (Success) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        Object data = it.data;
        // Any data that is not a TorraZoEntity is cast to ThemeEntity below, so data of another
        // type throws ClassCastException.
        boolean z = data instanceof TorraZoEntity;
        SetQuanoDorActivity setQuanoDorActivity = this.activity;
        if (z) {
            AnalyticsHolder analyticsHelper = setQuanoDorActivity.getAnalyticsHelper();
            // The DIY event is sent with an empty bundle.
            Bundle bundle = new Bundle();
            ((FirebaseAnalytics) analyticsHelper.firebaseAnalytics).logEvent("diy_apply_theme", bundle);
        } else {
            AnalyticsHolder analyticsHelper = setQuanoDorActivity.getAnalyticsHelper();
            List params = kotlin.collections.CollectionsKt.listOf(new StringParam("name", ((ThemeEntity) data).getName()));
            Bundle bundle = new Bundle();
            for (StringParam param : (List<StringParam>) params) {
                if (param instanceof StringParam) {
                    // Keys are cut to their first 40 characters; a 45-character key keeps
                    // characters 0 to 39, while "name" stays unchanged.
                    String key = kotlin.text.StringsKt.take(param.getKey(), 40);
                    String value = param.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
                    bundle.putString(key, value);
                }
            }
            ((FirebaseAnalytics) analyticsHelper.firebaseAnalytics).logEvent("theme_download_success", bundle);
        }
        if (this.openTestKeyboard) {
            setQuanoDorActivity.getClass();
            Intent intent = new Intent(setQuanoDorActivity, TestKeyboardActivity.class);
            // The test keyboard extras come from the view model's themeEntity, not from the
            // success data, and checkNotNull throws if it has not been set.
            ThemeEntity themeEntity = setQuanoDorActivity.getThemeViewModel().themeEntity;
            kotlin.jvm.internal.Intrinsics.checkNotNull(themeEntity);
            Iterable categorys = (Iterable) themeEntity.getCategory();
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : categorys) {
                String category = (String) obj2;
                // Hot and New are dropped, so for example [Hot, Anime, New] becomes [Anime].
                if (!kotlin.jvm.internal.Intrinsics.areEqual(category, "Hot") && !kotlin.jvm.internal.Intrinsics.areEqual(category, "New")) {
                    arrayList.add(obj2);
                }
            }
            // If nothing is left, as with [Hot, New] or an empty list, the single value "NULL" is
            // sent, so the extra is never an empty array.
            Collection shownCategorys = (Collection) (arrayList.isEmpty() ? kotlin.collections.CollectionsKt.listOf("NULL") : arrayList);
            String[] categoryTemp = (String[]) shownCategorys.toArray(new String[0]);
            intent.putExtra("theme_category", categoryTemp);
            ThemeEntity themeEntity2 = setQuanoDorActivity.getThemeViewModel().themeEntity;
            kotlin.jvm.internal.Intrinsics.checkNotNull(themeEntity2);
            intent.putExtra("theme_name", themeEntity2.getName());
            setQuanoDorActivity.startActivity(intent);
            // The current screen is finished only after the test keyboard has been started.
            setQuanoDorActivity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
