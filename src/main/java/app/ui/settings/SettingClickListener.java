/*
 * One click listener class handles the setting screen's rows, with kind picking the action: kinds
 * 0 and 5 show an interstitial ad with a follow-up SettingsActionLambda, 1 opens the privacy
 * policy link, 2 starts a feedback email, 3 shows the rate dialog, 4 shares the app's store link,
 * and any other kind navigates to the more-apps screen. Kinds 1 to 4 also log an open_setting
 * analytics event whose item parameter names the action.
 */
package app.ui.settings;

import app.ads.InterstitialAdLoader;
import analytics.AnalyticsEvent;
import analytics.KeyValuePair;
import app.rating.RateDialog;
import analytics.AnalyticsHolder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.altanix.keyboard.emoji.meme.R;
import com.altanix.keyboard.emoji.meme.ui.setting.fragment.SettingFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SettingClickListener implements View.OnClickListener {
    public final int kind; // selects which settings action this listener performs
    public final SettingFragment fragment;

    public SettingClickListener(SettingFragment settingFragment, int i) {
        this.kind = i;
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SettingFragment settingFragment = this.fragment;
                // Each case first null-checks the stored fragment under the name this$0.
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                InterstitialAdLoader interstitialAdLoader = settingFragment.mInterAdRepository;
                if (interstitialAdLoader != null) {
                    // SettingsActionLambda kind 0 is passed as the ad callback; case 5 below
                    // passes kind 4 instead.
                    interstitialAdLoader.showInterstitialAd(settingFragment.requireActivity(), true, false, new SettingsActionLambda(settingFragment, 0));
                    return;
                } else {
                    // An unset ad loader throws; the throw null after it only keeps the compiler
                    // from treating control as falling into case 1.
                    Intrinsics.throwUninitializedPropertyAccessException("mInterAdRepository");
                    throw null;
                }
            case 1:
                SettingFragment settingFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(settingFragment2, "this$0");
                // The privacy_policy string is used as the URI for an ACTION_VIEW intent; with no
                // try block here, an ActivityNotFoundException leaves onClick before the event is
                // logged.
                settingFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(settingFragment2.getResources().getString(R.string.privacy_policy))));
                AnalyticsHolder policyAnalytics = settingFragment2.getAnalyticsHelper();
                List policyParams = CollectionsKt.listOf(new KeyValuePair("item", "open_policy"));
                Bundle policyBundle = new Bundle();
                // Null elements fail the instanceof test and are skipped; each key is cut to its
                // first 40 characters, so item (4 characters) is kept whole, and a null value
                // throws.
                for (KeyValuePair pair : (List<KeyValuePair>) policyParams) {
                    if (pair instanceof KeyValuePair) {
                        String key = StringsKt.take(pair.key, 40);
                        String value = pair.value;
                        Intrinsics.checkNotNullParameter(value, "value");
                        policyBundle.putString(key, value);
                    }
                }
                ((FirebaseAnalytics) policyAnalytics.firebaseAnalytics).logEvent("open_setting", policyBundle);
                return;
            case 2:
                SettingFragment settingFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(settingFragment3, "this$0");
                Context requireContext = settingFragment3.requireContext();
                String string = settingFragment3.getResources().getString(R.string.feedbackEmail);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String concat;
                // For a package named a.b the URI becomes mailto:<feedback
                // address>?body=&subject=Feedback%20a.b%3A3.0.5, since Uri.encode turns the space
                // into %20 and the colon into %3A.
                String concat2 = "mailto:" + string + "?body=";
                // The subject is never empty, so the subject is always appended, URI-encoded.
                if (!TextUtils.isEmpty("Feedback " + requireContext.getPackageName() + ":3.0.5")) {
                    StringBuilder subjectBuilder = new StringBuilder(concat2).append("&subject=");
                    subjectBuilder.append(Uri.encode("Feedback " + requireContext.getPackageName() + ":3.0.5"));
                    concat = subjectBuilder.toString();
                } else {
                    concat = concat2;
                }
                // ACTION_SENDTO with a mailto URI offers only activities that accept that scheme,
                // in a chooser titled with the send_feedback string.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse(concat));
                requireContext.startActivity(Intent.createChooser(intent, requireContext.getResources().getString(R.string.send_feedback)));
                AnalyticsHolder feedbackAnalytics = settingFragment3.getAnalyticsHelper();
                List feedbackParams = CollectionsKt.listOf(new KeyValuePair("item", "feedback"));
                Bundle feedbackBundle = new Bundle();
                // Same bundle building as case 1, here with item set to feedback.
                for (KeyValuePair pair : (List<KeyValuePair>) feedbackParams) {
                    if (pair instanceof KeyValuePair) {
                        String key = StringsKt.take(pair.key, 40);
                        String value = pair.value;
                        Intrinsics.checkNotNullParameter(value, "value");
                        feedbackBundle.putString(key, value);
                    }
                }
                ((FirebaseAnalytics) feedbackAnalytics.firebaseAnalytics).logEvent("open_setting", feedbackBundle);
                return;
            case 3:
                SettingFragment settingFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(settingFragment4, "this$0");
                // The dialog goes to the child fragment manager under the tag RateFragmentDialog,
                // then rate is logged.
                new RateDialog().show(settingFragment4.getChildFragmentManager(), "RateFragmentDialog");
                AnalyticsHolder rateAnalytics = settingFragment4.getAnalyticsHelper();
                List rateParams = CollectionsKt.listOf(new KeyValuePair("item", "rate"));
                Bundle rateBundle = new Bundle();
                for (KeyValuePair pair : (List<KeyValuePair>) rateParams) {
                    if (pair instanceof KeyValuePair) {
                        String key = StringsKt.take(pair.key, 40);
                        String value = pair.value;
                        Intrinsics.checkNotNullParameter(value, "value");
                        rateBundle.putString(key, value);
                    }
                }
                ((FirebaseAnalytics) rateAnalytics.firebaseAnalytics).logEvent("open_setting", rateBundle);
                return;
            case 4:
                SettingFragment settingFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(settingFragment5, "this$0");
                Context requireContext2 = settingFragment5.requireContext();
                // Any exception while building or starting the share chooser is swallowed, so the
                // share event below is logged even when nothing opens.
                try {
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    intent2.putExtra("android.intent.extra.SUBJECT", requireContext2.getResources().getString(R.string.app_name));
                    // The shared text is a blank line, a recommendation sentence, another blank
                    // line and the store details URL ending in this app's package name.
                    intent2.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + requireContext2.getPackageName());
                    requireContext2.startActivity(Intent.createChooser(intent2, requireContext2.getString(R.string.share_via)));
                } catch (Exception ignored) {
                }
                // Unlike cases 1 to 3, this logs through AnalyticsHolder.logEvent with an
                // AnalyticsEvent instead of a hand-built Bundle.
                settingFragment5.getAnalyticsHelper().logEvent(new AnalyticsEvent("open_setting", CollectionsKt.listOf(new KeyValuePair("item", "share"))));
                return;
            case 5:
                SettingFragment settingFragment6 = this.fragment;
                Intrinsics.checkNotNullParameter(settingFragment6, "this$0");
                InterstitialAdLoader interstitialAdLoader2 = settingFragment6.mInterAdRepository;
                if (interstitialAdLoader2 != null) {
                    // Same flow as case 0, with SettingsActionLambda kind 4 as the callback.
                    interstitialAdLoader2.showInterstitialAd(settingFragment6.requireActivity(), true, false, new SettingsActionLambda(settingFragment6, 4));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mInterAdRepository");
                    throw null;
                }
            default:
                SettingFragment settingFragment7 = this.fragment;
                Intrinsics.checkNotNullParameter(settingFragment7, "this$0");
                // Navigates by destination ID alone, with no arguments.
                NavHostFragment.findNavController(settingFragment7).navigate(new ActionOnlyNavDirections(R.id.moreAppsFragment));
                return;
        }
    }
}
