/*
 * Collects values from a Kotlin flow and applies each one to a target chosen by an integer type.
 * It can set animation state, trigger a data store call, forward to LiveData, update fragments and
 * an activity from Result values, store into a holder, or capture one value and stop the flow.
 * Each instance serves one branch, and target must be the class that branch casts to. emit returns
 * Unit when it is done, or the suspended marker when a call it forwards suspends, so the flow
 * waits.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import analytics.KeyValuePair;
import app.base.BaseBindingFragment;
import app.language2.ShowToast;
import app.listeners.ActivityClickListener;
import app.mapping.ThemeTypeSwitchMap;
import com.ym.mobile.common.helper.Result;
import com.ym.mobile.common.helper.Result.Done;
import com.ym.mobile.common.helper.Result.Failure;
import com.ym.mobile.common.helper.Result.Loading;
import com.ym.mobile.common.helper.Result.Success;
import app.sticker2.StickerListFragment;
import app.sticker2.StickerListLambda;
import app.sticker2.StickerStateCheck;
import app.theme2.ApkThemeId;
import app.theme2.RemoteThemeId;
import app.theme2.StickerIdItem;
import app.theme2.StickerKeyItem;
import app.themes.ThemeType;
import analytics.AnalyticsHolder;
import app.keyboard.search.MessageDialogBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.altanix.keyboard.emoji.meme.ui.setting.fragment.LanguageFragment;
import com.altanix.keyboard.emoji.meme.ui.main.theme.ThemeTabFragment;
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity;
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.QuanoDorVM;
import com.altanix.keyboard.emoji.meme.ui.setting.fragment.SettingFragment;
import ui.binding.LoopingPagerBinding;
import ui.binding.SettingsBinding;

import java.util.List;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class StateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int type;
    public final Object target;

    /**
     * Any type outside 0 to 9 takes the default branch, which expects a Ref.ObjectRef target.
     */
    public StateCollector(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Branches that call suspending code return this marker unchanged, so the caller's flow
        // suspends as well.
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Only the theme type search in case 7 uses this as its loop index.
        int i = 0;
        Object obj2 = this.target;
        switch (this.type) {
            case 0:
                ((AnimationScale) obj2).state.f(((Number) obj).floatValue());
                return unit;
            case 1:
                kotlin.Unit unit2 = (kotlin.Unit) obj;
                D1.O_2 dataStore = (D1.O_2) obj2;
                // The emitted Unit is ignored; D1.O_2.c is called with true unless dataStore.g.E()
                // is already a D1.P_2.
                Object c = !(dataStore.g.E() instanceof D1.P_2) ? D1.O_2.c(dataStore, true, continuation) : unit;
                // Any result that is not the suspended marker becomes Unit, so only suspension is
                // passed on to the caller.
                if (c != coroutineSingletons) {
                    c = unit;
                }
                if (c == coroutineSingletons) {
                    return c;
                }
                return unit;
            case 2:
                ((androidx.lifecycle.MutableLiveData) obj2).setValue(obj);
                return unit;
            case 3:
                androidx.lifecycle.LiveDataScope liveDataScope = (androidx.lifecycle.LiveDataScope) obj2;
                // The value is emitted in the scope's context, and a suspended result is
                // returned unchanged.
                Object objPostData = liveDataScope.emit(obj, continuation);
                if (objPostData == coroutineSingletons) {
                    return objPostData;
                }
                return unit;
            case 4:
                // A value of another type throws ClassCastException at the cast; a null passes the
                // cast but fails instanceof and shows nothing.
                if (((ShowToast) obj) instanceof ShowToast) {
                    ((LanguageFragment) this.target).showToast("Can't remove language");
                }
                return unit;
            case 5:
                StickerListFragment stickerListFragment = (StickerListFragment) obj2;
                // A Failure shows its message (the failure callback is left at its default).
                stickerListFragment.dispatchResult((Result) obj, new StickerListLambda(stickerListFragment, 2), null, StickerStateCheck.ForEmpty);
                return unit;
            case 6:
                Result result = (Result) obj;
                boolean z2 = result instanceof Loading;
                ThemeTabFragment themeTabFragment = (ThemeTabFragment) obj2;
                // Loading enables the refresh layout and shows its spinner. Any other result turns
                // both off, and only a Failure also shows its message as a toast.
                if (z2) {
                    ((LoopingPagerBinding) themeTabFragment.getBinding()).refreshLayout.setEnabled(true);
                    ((LoopingPagerBinding) themeTabFragment.getBinding()).refreshLayout.setRefreshing(true);
                } else {
                    ((LoopingPagerBinding) themeTabFragment.getBinding()).refreshLayout.setEnabled(false);
                    ((LoopingPagerBinding) themeTabFragment.getBinding()).refreshLayout.setRefreshing(false);
                    if (result instanceof Failure) {
                        themeTabFragment.showToast(((Failure) result).message);
                    }
                }
                return unit;
            case 7:
                Result result2 = (Result) obj;
                Log.d("SetQuanoDorActivity", "subscribeUI: updateCustomThemeState=" + result2);
                // Loading changes nothing; the activity acts only on the result that follows.
                if (result2 instanceof Loading) {
                    return unit;
                }
                if (result2 instanceof Success) {
                    SetQuanoDorActivity setQuanoDorActivity = (SetQuanoDorActivity) obj2;
                    // The activity must have been started with a data Uri carrying numeric
                    // theme_id and type query parameters. A missing one fails a null check, and a
                    // non-numeric one throws NumberFormatException.
                    Uri uri = setQuanoDorActivity.getIntent().getData();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(uri);
                    String queryParameter = uri.getQueryParameter("theme_id");
                    Long longV = queryParameter != null ? Long.parseLong(queryParameter) : null;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(longV);
                    Long l = longV;
                    String queryParameter2 = uri.getQueryParameter("type");
                    Integer numValueOf = queryParameter2 != null ? Integer.valueOf(Integer.parseInt(queryParameter2)) : null;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(numValueOf);
                    int iIntValue = numValueOf.intValue();
                    ThemeType[] themeTypes = ThemeType.values();
                    int length = themeTypes.length;
                    ThemeType themeType;
                    // Look up the theme type whose id matches the "type" query parameter.
                    while (true) {
                        // No matching id leaves themeType null, which becomes switch index -1
                        // below.
                        if (i >= length) {
                            themeType = null;
                            break;
                        }
                        themeType = themeTypes[i];
                        if (themeType.id == iIntValue) {
                            break;
                        }
                        i++;
                    }
                    int switchIndex = themeType == null ? -1 : ThemeTypeSwitchMap.$SwitchMap$app$themes$ThemeType[themeType.ordinal()];
                    // Index 1 gives RemoteThemeId(21, id), 2 gives RemoteThemeId(22, id), 3 gives
                    // ApkThemeId(24, id), and anything else, including -1, gives StickerIdItem
                    // with the full long id. For example, theme_id=7 whose type matches no
                    // ThemeType gives StickerIdItem(7). The first three cast the id to int.
                    setQuanoDorActivity.themeId = switchIndex != 1 ? switchIndex != 2 ? switchIndex != 3 ? (StickerKeyItem) new StickerIdItem(l.longValue()) : (StickerKeyItem) new ApkThemeId(24L, (int) l.longValue()) : (StickerKeyItem) new RemoteThemeId(22L, (int) l.longValue()) : (StickerKeyItem) new RemoteThemeId(21L, (int) l.longValue());
                    QuanoDorVM quanoDorVMH = setQuanoDorActivity.getThemeViewModel();
                    StickerKeyItem stickerKeyItem = setQuanoDorActivity.themeId;
                    // Kotlin lateinit guard; themeId was assigned just above, so it does not fire
                    // on this path.
                    if (stickerKeyItem == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("themeId");
                        throw null;
                    }
                    // tryEmit does not suspend, so it needs no continuation here.
                    quanoDorVMH.getSelectedThemeFlow().tryEmit(stickerKeyItem);
                    AnalyticsHolder analyticsHolderF = setQuanoDorActivity.getAnalyticsHelper();
                    StickerKeyItem stickerKeyItem2 = setQuanoDorActivity.themeId;
                    if (stickerKeyItem2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("themeId");
                        throw null;
                    }
                    List list = kotlin.collections.CollectionsKt.listOf(new KeyValuePair("id", stickerKeyItem2.toString()));
                    Bundle bundle = new Bundle();
                    for (KeyValuePair pair : (List<KeyValuePair>) list) {
                        if (pair instanceof KeyValuePair) {
                            // Keys longer than 40 characters are cut to 40; "id" passes through
                            // unchanged.
                            String key = kotlin.text.StringsKt.take(pair.key, 40);
                            String value = pair.value;
                            bundle.putString(key, value);
                        }
                    }
                    FirebaseAnalytics measurement = analyticsHolderF.firebaseAnalytics;
                    measurement.logEvent("debug_event", bundle);
                    return unit;
                }
                if (result2 instanceof Failure) {
                    SetQuanoDorActivity setQuanoDorActivity2 = (SetQuanoDorActivity) obj2;
                    String message = ((Failure) result2).message;
                    MessageDialogBuilder dialog = new MessageDialogBuilder(setQuanoDorActivity2);
                    dialog.setMessage(message);
                    ((h.d_2) dialog.c).m = false;
                    dialog.applyPositiveButton(2132083369, new ActivityClickListener(setQuanoDorActivity2, 5));
                    ((AppCompatButton) dialog.binding.firstView).setVisibility(8);
                    dialog.show();
                    return unit;
                }
                // Done is ignored. Results other than Loading, Success, Failure and Done throw
                // NoWhenBranchMatchedException.
                if (result2 instanceof Done) {
                    return unit;
                }
                throw new kotlin.NoWhenBranchMatchedException();
            case 8:
                ((w9.D_2) obj2).c.set((w9.n_2) obj);
                return unit;
            case 9:
                // Unboxing a null would throw NullPointerException, so this flow must not emit
                // null.
                boolean booleanValue = (Boolean) obj;
                BaseBindingFragment settingFragment = (SettingFragment) obj2;
                View vDividerPrivacyOptions = ((SettingsBinding) settingFragment.getBinding()).footerDivider;
                // 0 is View.VISIBLE and 8 is View.GONE, so the footer divider and categoryFirst
                // appear or disappear together with the flag.
                vDividerPrivacyOptions.setVisibility(booleanValue ? 0 : 8);
                View siPrivacyOptions = ((SettingsBinding) settingFragment.getBinding()).categoryFirst;
                siPrivacyOptions.setVisibility(booleanValue ? 0 : 8);
                return unit;
            default:
                ((kotlin.jvm.internal.Ref.ObjectRef) obj2).element = obj;
                throw new AbortFlowException(this);
        }
    }
}
