/*
 * Carries out settings-screen actions chosen by an action id fixed at construction. Each instance
 * is invoked with the value that its control supplies. Toggle ids write a boolean preference
 * through the view model's repository and ask the view model to refresh; most of them also log an
 * open_setting analytics event that names the item. Two ids navigate and log, one resets consent
 * information, and one shows the auto-correction dialog. Every other id takes a SettingsValues
 * snapshot and copies it into the screen's switches.
 */
package app.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.content.SharedPreferences;

import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.altanix.keyboard.emoji.meme.R;
import com.altanix.keyboard.emoji.meme.ui.setting.SettingsVM;
import com.altanix.keyboard.emoji.meme.ui.setting.fragment.SettingFragment;
import com.altanix.keyboard.emoji.meme.widget.SettingItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

import analytics.AnalyticsHolder;
import app.theme5.SubtypeStore;
import kotlin.collections.CollectionsKt;
import consent.ConsentManager;
import dialog.AutoCorrectionDialogFragment;
import analytics.AnalyticsEvent;
import analytics.KeyValuePair;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.text.StringsKt;
import ui.binding.SettingsBinding;

/**
 * One class serves every settings control, and the switch in invoke picks the behavior. The
 * argument's runtime type must therefore match what that id's branch casts it to.
 */
public final class SettingsActionLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Ids 0 to 14 each have a case below. Any other value falls to the default branch, which
     * expects a SettingsValues argument instead of a Boolean or View.
     */
    public final int actionId;
    /**
     * The owning fragment. Every branch reaches its navigation controller, view model, analytics
     * helper, consent manager or view binding through this field.
     */
    public final SettingFragment this$0;

    public SettingsActionLambda(SettingFragment settingFragment, int i) {
        super(1);
        this.actionId = i;
        this.this$0 = settingFragment;
    }

    /**
     * Returns Unit for every handled id. The paths that do not return are a failed cast of the
     * argument and case 7 when the consent manager was never assigned.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        int i = this.actionId;
        SettingFragment settingFragment = this.this$0;
        switch (i) {
            // Navigates from the settings screen to the language screen, then logs open_setting
            // with item open_setting_language through the helper's own logEvent rather than the
            // inline bundle code the toggles use. The Boolean is unboxed and discarded, so a
            // non-Boolean argument still fails the cast before navigation.
            case 0:
                ((Boolean) obj).booleanValue();
                // findNavController needs the fragment to sit inside a navigation host. navigate
                // throws if the action is not reachable from the current destination.
                NavHostFragment.findNavController(settingFragment).navigate(new ActionOnlyNavDirections(R.id.action_settingFragment_to_language));
                AnalyticsHolder analyticsHelper = settingFragment.getAnalyticsHelper();
                analyticsHelper.logEvent(new AnalyticsEvent("open_setting", CollectionsKt.listOf(new KeyValuePair("item", "open_setting_language"))));
                return Unit.INSTANCE;
            // Stores show_suggestions and logs item show_suggestion. The logging toggles share one
            // order: write the value, apply, ask the view model to refresh, then log. Because
            // logging comes last, a failure while logging cannot leave the preference unwritten.
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SettingsVM settingsConfig = settingFragment.getSettingsViewModel();
                SubtypeStore subtypeStore = settingsConfig.settingsRepository;
                // getClass() is called only so that a null repository throws NullPointerException
                // here, before any editor is opened.
                subtypeStore.getClass();
                // Settings.h is only read here, its value is not used
                boolean settingsFlag = Settings.h;
                SharedPreferences.Editor edit = subtypeStore.prefs.edit();
                edit.putBoolean("show_suggestions", booleanValue);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the new value is already held in memory when triggerRefresh runs
                // next.
                edit.apply();
                settingsConfig.triggerRefresh();
                AnalyticsHolder analyticsHelper2 = settingFragment.getAnalyticsHelper();
                // The event parameters are built by hand into a Bundle from a one-element list
                // whose key is item and whose value is show_suggestion.
                List listOf = CollectionsKt.listOf(new KeyValuePair("item", "show_suggestion"));
                Bundle bundle = new Bundle();
                Iterator it = listOf.iterator();
                // Every element is copied into the bundle; with a single pair the loop runs once.
                while (it.hasNext()) {
                    Object next = it.next();
                    // Elements that are not KeyValuePair instances become null and are skipped
                    // rather than failing the cast.
                    KeyValuePair keyValuePair = (KeyValuePair) (!(next instanceof KeyValuePair) ? null : next);
                    if (keyValuePair != null) {
                        // Keys are cut to their first 40 characters. The key item has 4, so it
                        // passes unchanged, while a 45-character key would keep only its first 40.
                        String truncate = StringsKt.take(keyValuePair.key, 40);
                        String value = keyValuePair.value;
                        // A null value throws here, before anything is put into the bundle for
                        // that pair.
                        Intrinsics.checkNotNullParameter(value, "value");
                        bundle.putString(truncate, value);
                    }
                }
                ((FirebaseAnalytics) analyticsHelper2.firebaseAnalytics).logEvent("open_setting", bundle);
                return Unit.INSTANCE;
            // Same sequence for the auto_cap preference, logged as item auto_cap.
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                SettingsVM settingsConfig2 = settingFragment.getSettingsViewModel();
                SubtypeStore subtypeStore3 = settingsConfig2.settingsRepository;
                subtypeStore3.getClass();
                boolean settingsFlag2 = Settings.h;
                SharedPreferences.Editor edit3 = subtypeStore3.prefs.edit();
                edit3.putBoolean("auto_cap", booleanValue2);
                edit3.apply();
                settingsConfig2.triggerRefresh();
                AnalyticsHolder analyticsHelper3 = settingFragment.getAnalyticsHelper();
                List listOf2 = CollectionsKt.listOf(new KeyValuePair("item", "auto_cap"));
                Bundle bundle2 = new Bundle();
                Iterator it2 = listOf2.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    KeyValuePair keyValuePair2 = (KeyValuePair) (!(next2 instanceof KeyValuePair) ? null : next2);
                    if (keyValuePair2 != null) {
                        String truncate2 = StringsKt.take(keyValuePair2.key, 40);
                        String value2 = keyValuePair2.value;
                        Intrinsics.checkNotNullParameter(value2, "value");
                        bundle2.putString(truncate2, value2);
                    }
                }
                ((FirebaseAnalytics) analyticsHelper3.firebaseAnalytics).logEvent("open_setting", bundle2);
                return Unit.INSTANCE;
            // Writes gesture_input and logs gesture_typing. The preferences are read straight from
            // the repository field with no separate getClass() check, but a null repository still
            // throws when prefs is read.
            case 3:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                SettingsVM settingsConfig3 = settingFragment.getSettingsViewModel();
                SharedPreferences sharedPreferences = settingsConfig3.settingsRepository.prefs;
                boolean settingsFlag3 = Settings.h;
                SharedPreferences.Editor edit5 = sharedPreferences.edit();
                edit5.putBoolean("gesture_input", booleanValue3);
                edit5.apply();
                settingsConfig3.triggerRefresh();
                AnalyticsHolder analyticsHelper4 = settingFragment.getAnalyticsHelper();
                List listOf3 = CollectionsKt.listOf(new KeyValuePair("item", "gesture_typing"));
                Bundle bundle3 = new Bundle();
                Iterator it3 = listOf3.iterator();
                while (it3.hasNext()) {
                    Object next3 = it3.next();
                    KeyValuePair keyValuePair3 = (KeyValuePair) (!(next3 instanceof KeyValuePair) ? null : next3);
                    if (keyValuePair3 != null) {
                        String truncate3 = StringsKt.take(keyValuePair3.key, 40);
                        String value3 = keyValuePair3.value;
                        Intrinsics.checkNotNullParameter(value3, "value");
                        bundle3.putString(truncate3, value3);
                    }
                }
                ((FirebaseAnalytics) analyticsHelper4.firebaseAnalytics).logEvent("open_setting", bundle3);
                return Unit.INSTANCE;
            // Navigates to the key height screen and logs item keyboard_height through the helper,
            // like case 0. The Boolean argument is again unboxed and ignored.
            case 4:
                ((Boolean) obj).booleanValue();
                NavHostFragment.findNavController(settingFragment).navigate(new ActionOnlyNavDirections(R.id.action_settingFragment_to_keyHeight));
                AnalyticsHolder analyticsHelper5 = settingFragment.getAnalyticsHelper();
                analyticsHelper5.logEvent(new AnalyticsEvent("open_setting", CollectionsKt.listOf(new KeyValuePair("item", "keyboard_height"))));
                return Unit.INSTANCE;
            // Writes show_emoji_key and refreshes; this toggle logs no analytics event.
            case 5:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                SettingsVM settingsConfig4 = settingFragment.getSettingsViewModel();
                SharedPreferences sharedPreferences3 = settingsConfig4.settingsRepository.prefs;
                boolean settingsFlag4 = Settings.h;
                SharedPreferences.Editor edit7 = sharedPreferences3.edit();
                edit7.putBoolean("show_emoji_key", booleanValue4);
                edit7.apply();
                settingsConfig4.triggerRefresh();
                return Unit.INSTANCE;
            // Writes hide_toolbar through the null-checked repository and refreshes, also without
            // an analytics event.
            case 6:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                SettingsVM settingsConfig5 = settingFragment.getSettingsViewModel();
                SubtypeStore subtypeStore5 = settingsConfig5.settingsRepository;
                subtypeStore5.getClass();
                boolean settingsFlag5 = Settings.h;
                SharedPreferences.Editor edit9 = subtypeStore5.prefs.edit();
                edit9.putBoolean("hide_toolbar", booleanValue5);
                edit9.apply();
                settingsConfig5.triggerRefresh();
                return Unit.INSTANCE;
            // Takes the clicked View rather than a Boolean, and resets the stored consent
            // information of the fragment's consent manager.
            case 7:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ConsentManager consentManager = settingFragment.consentManager;
                // consentManager is assigned after construction. Reading it while it is still null
                // ends in an UninitializedPropertyAccessException.
                if (consentManager != null) {
                    consentManager.consentInformation.reset();
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("consentManager");
                    // Never reached, because the call above always throws; it lets the branch end
                    // without a return value.
                    throw null;
                }
            // Writes prefs_show_number_row and logs it under the shorter item name
            // show_number_row.
            case 8:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                SettingsVM settingsConfig6 = settingFragment.getSettingsViewModel();
                SubtypeStore subtypeStore7 = settingsConfig6.settingsRepository;
                subtypeStore7.getClass();
                boolean settingsFlag6 = Settings.h;
                SharedPreferences.Editor edit11 = subtypeStore7.prefs.edit();
                edit11.putBoolean("prefs_show_number_row", booleanValue6);
                edit11.apply();
                settingsConfig6.triggerRefresh();
                AnalyticsHolder analyticsHelper6 = settingFragment.getAnalyticsHelper();
                List listOf4 = CollectionsKt.listOf(new KeyValuePair("item", "show_number_row"));
                Bundle bundle4 = new Bundle();
                Iterator it4 = listOf4.iterator();
                while (it4.hasNext()) {
                    Object next4 = it4.next();
                    KeyValuePair keyValuePair4 = (KeyValuePair) (!(next4 instanceof KeyValuePair) ? null : next4);
                    if (keyValuePair4 != null) {
                        String truncate4 = StringsKt.take(keyValuePair4.key, 40);
                        String value4 = keyValuePair4.value;
                        Intrinsics.checkNotNullParameter(value4, "value");
                        bundle4.putString(truncate4, value4);
                    }
                }
                ((FirebaseAnalytics) analyticsHelper6.firebaseAnalytics).logEvent("open_setting", bundle4);
                return Unit.INSTANCE;
            // Writes prefs_show_key_hint but logs the item name special_character, so the
            // analytics name and the storage key differ for this toggle.
            case 9:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                SettingsVM settingsConfig7 = settingFragment.getSettingsViewModel();
                SharedPreferences sharedPreferences5 = settingsConfig7.settingsRepository.prefs;
                boolean settingsFlag7 = Settings.h;
                SharedPreferences.Editor edit13 = sharedPreferences5.edit();
                edit13.putBoolean("prefs_show_key_hint", booleanValue7);
                edit13.apply();
                settingsConfig7.triggerRefresh();
                AnalyticsHolder analyticsHelper7 = settingFragment.getAnalyticsHelper();
                List listOf5 = CollectionsKt.listOf(new KeyValuePair("item", "special_character"));
                Bundle bundle5 = new Bundle();
                Iterator it5 = listOf5.iterator();
                while (it5.hasNext()) {
                    Object next5 = it5.next();
                    KeyValuePair keyValuePair5 = (KeyValuePair) (!(next5 instanceof KeyValuePair) ? null : next5);
                    if (keyValuePair5 != null) {
                        String truncate5 = StringsKt.take(keyValuePair5.key, 40);
                        String value5 = keyValuePair5.value;
                        Intrinsics.checkNotNullParameter(value5, "value");
                        bundle5.putString(truncate5, value5);
                    }
                }
                ((FirebaseAnalytics) analyticsHelper7.firebaseAnalytics).logEvent("open_setting", bundle5);
                return Unit.INSTANCE;
            // Writes sound_on and logs sound_on_key_press.
            case 10:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                SettingsVM settingsConfig8 = settingFragment.getSettingsViewModel();
                SubtypeStore subtypeStore9 = settingsConfig8.settingsRepository;
                subtypeStore9.getClass();
                boolean settingsFlag8 = Settings.h;
                SharedPreferences.Editor edit15 = subtypeStore9.prefs.edit();
                edit15.putBoolean("sound_on", booleanValue8);
                edit15.apply();
                settingsConfig8.triggerRefresh();
                AnalyticsHolder analyticsHelper8 = settingFragment.getAnalyticsHelper();
                List listOf6 = CollectionsKt.listOf(new KeyValuePair("item", "sound_on_key_press"));
                Bundle bundle6 = new Bundle();
                Iterator it6 = listOf6.iterator();
                while (it6.hasNext()) {
                    Object next6 = it6.next();
                    KeyValuePair keyValuePair6 = (KeyValuePair) (!(next6 instanceof KeyValuePair) ? null : next6);
                    if (keyValuePair6 != null) {
                        String truncate6 = StringsKt.take(keyValuePair6.key, 40);
                        String value6 = keyValuePair6.value;
                        Intrinsics.checkNotNullParameter(value6, "value");
                        bundle6.putString(truncate6, value6);
                    }
                }
                ((FirebaseAnalytics) analyticsHelper8.firebaseAnalytics).logEvent("open_setting", bundle6);
                return Unit.INSTANCE;
            // Writes vibrate_on and logs vibrate_on_key_press.
            case 11:
                boolean booleanValue9 = ((Boolean) obj).booleanValue();
                SettingsVM settingsConfig9 = settingFragment.getSettingsViewModel();
                SubtypeStore subtypeStore11 = settingsConfig9.settingsRepository;
                subtypeStore11.getClass();
                boolean settingsFlag9 = Settings.h;
                SharedPreferences.Editor edit17 = subtypeStore11.prefs.edit();
                edit17.putBoolean("vibrate_on", booleanValue9);
                edit17.apply();
                settingsConfig9.triggerRefresh();
                AnalyticsHolder analyticsHelper9 = settingFragment.getAnalyticsHelper();
                List listOf7 = CollectionsKt.listOf(new KeyValuePair("item", "vibrate_on_key_press"));
                Bundle bundle7 = new Bundle();
                Iterator it7 = listOf7.iterator();
                while (it7.hasNext()) {
                    Object next7 = it7.next();
                    KeyValuePair keyValuePair7 = (KeyValuePair) (!(next7 instanceof KeyValuePair) ? null : next7);
                    if (keyValuePair7 != null) {
                        String truncate7 = StringsKt.take(keyValuePair7.key, 40);
                        String value7 = keyValuePair7.value;
                        Intrinsics.checkNotNullParameter(value7, "value");
                        bundle7.putString(truncate7, value7);
                    }
                }
                ((FirebaseAnalytics) analyticsHelper9.firebaseAnalytics).logEvent("open_setting", bundle7);
                return Unit.INSTANCE;
            // Writes pref_key_use_double_space_period and logs double_space_period.
            case 12:
                boolean booleanValue10 = ((Boolean) obj).booleanValue();
                SettingsVM settingsConfig10 = settingFragment.getSettingsViewModel();
                SubtypeStore subtypeStore13 = settingsConfig10.settingsRepository;
                subtypeStore13.getClass();
                boolean settingsFlag10 = Settings.h;
                SharedPreferences.Editor edit19 = subtypeStore13.prefs.edit();
                edit19.putBoolean("pref_key_use_double_space_period", booleanValue10);
                edit19.apply();
                settingsConfig10.triggerRefresh();
                AnalyticsHolder analyticsHelper10 = settingFragment.getAnalyticsHelper();
                List listOf8 = CollectionsKt.listOf(new KeyValuePair("item", "double_space_period"));
                Bundle bundle8 = new Bundle();
                Iterator it8 = listOf8.iterator();
                while (it8.hasNext()) {
                    Object next8 = it8.next();
                    KeyValuePair keyValuePair8 = (KeyValuePair) (!(next8 instanceof KeyValuePair) ? null : next8);
                    if (keyValuePair8 != null) {
                        String truncate8 = StringsKt.take(keyValuePair8.key, 40);
                        String value8 = keyValuePair8.value;
                        Intrinsics.checkNotNullParameter(value8, "value");
                        bundle8.putString(truncate8, value8);
                    }
                }
                ((FirebaseAnalytics) analyticsHelper10.firebaseAnalytics).logEvent("open_setting", bundle8);
                return Unit.INSTANCE;
            // Writes popup_on and logs show_popup_key_press.
            case 13:
                boolean booleanValue11 = ((Boolean) obj).booleanValue();
                SettingsVM settingsConfig11 = settingFragment.getSettingsViewModel();
                SubtypeStore subtypeStore15 = settingsConfig11.settingsRepository;
                subtypeStore15.getClass();
                boolean settingsFlag11 = Settings.h;
                SharedPreferences.Editor edit21 = subtypeStore15.prefs.edit();
                edit21.putBoolean("popup_on", booleanValue11);
                edit21.apply();
                settingsConfig11.triggerRefresh();
                AnalyticsHolder analyticsHelper11 = settingFragment.getAnalyticsHelper();
                List listOf9 = CollectionsKt.listOf(new KeyValuePair("item", "show_popup_key_press"));
                Bundle bundle9 = new Bundle();
                Iterator it9 = listOf9.iterator();
                while (it9.hasNext()) {
                    Object next9 = it9.next();
                    KeyValuePair keyValuePair9 = (KeyValuePair) (!(next9 instanceof KeyValuePair) ? null : next9);
                    if (keyValuePair9 != null) {
                        String truncate9 = StringsKt.take(keyValuePair9.key, 40);
                        String value9 = keyValuePair9.value;
                        Intrinsics.checkNotNullParameter(value9, "value");
                        bundle9.putString(truncate9, value9);
                    }
                }
                ((FirebaseAnalytics) analyticsHelper11.firebaseAnalytics).logEvent("open_setting", bundle9);
                return Unit.INSTANCE;
            // Shows the auto-correction dialog through the parent fragment manager under a fixed
            // tag, rather than through this fragment's child manager.
            case 14:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                new AutoCorrectionDialogFragment().show(settingFragment.getParentFragmentManager(), "AutoCorrectionDialogFragment");
                return Unit.INSTANCE;
            // Any id outside 0 to 14 treats the argument as a SettingsValues snapshot and sets
            // each switch from one of its fields, overwriting whatever the switches showed before.
            default:
                SettingsValues settings = (SettingsValues) obj;
                ((SettingsBinding) settingFragment.getBinding()).itemEighth.setChecked(settings.D);
                ((SettingsBinding) settingFragment.getBinding()).itemTwelfth.setChecked(settings.i);
                ((SettingsBinding) settingFragment.getBinding()).itemFourteenth.setChecked(settings.h);
                ((SettingsBinding) settingFragment.getBinding()).itemFourth.setChecked(settings.p);
                ((SettingsBinding) settingFragment.getBinding()).itemNinth.setChecked(settings.j);
                ((SettingsBinding) settingFragment.getBinding()).itemSecond.setChecked(settings.L);
                ((SettingsBinding) settingFragment.getBinding()).itemEleventh.setChecked(settings.O);
                ((SettingsBinding) settingFragment.getBinding()).itemFirst.setChecked(settings.g);
                ((SettingsBinding) settingFragment.getBinding()).itemFifth.setChecked(settings.u);
                ((SettingsBinding) settingFragment.getBinding()).itemThirteenth.setChecked(settings.alwaysHideTopRow);
                ((SettingsBinding) settingFragment.getBinding()).itemTenth.setChecked(settings.F);
                SettingItemView settingItemView = ((SettingsBinding) settingFragment.getBinding()).itemSecond;
                // the subtitle follows settings.b0 only while settings.L is on
                int i2 = 2132082840;
                if (settings.L) {
                    // A switch on a String compares with equals, so b0 must be non-null when L is
                    // on or this throws NullPointerException. For example, b0 "2" picks the second
                    // alternative id, and "4" keeps the initial one.
                    switch (settings.b0) {
                        case "1":
                            i2 = 2132082839;
                            break;
                        case "2":
                            i2 = 2132082838;
                            break;
                        case "3":
                            i2 = 2132082850;
                            break;
                        default:
                            break;
                    }
                }
                // The subtitle is set on every call, so turning L off restores the initial id.
                settingItemView.setSubTitle(i2);
                ((SettingsBinding) settingFragment.getBinding()).itemSixth.setChecked(settings.Q);
                return Unit.INSTANCE;
        }
    }
}
