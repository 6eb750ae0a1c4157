/*
 * Reacts to state updates for an asset download on one of two screens. Each listener is bound to
 * one activity and a kind at construction; onStateChanged casts the incoming state, logs its
 * status code and switches on it. Status 2 logs a percentage computed from the state's d and e
 * fields. Status 4 starts a loading coroutine on the screen's view model. Status 7 or 9 launches a
 * pending intent through the screen's result launcher at most once, guarded by a boolean field on
 * the activity. All other codes are ignored after logging.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.lifecycle.ViewModelKt;

import app.base.BaseBindingActivity;

import com.google.android.play.core.assetpacks.bs;
import com.altanix.keyboard.emoji.meme.ui.main.HomeActivity;
import com.altanix.keyboard.emoji.meme.ui.main.HomeVM;
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity;
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.QuanoDorVM;


import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import k8.z0_2;

import quanodor.ThemeLoadAction;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AssetDownloadListener implements delivery.ListenerRegistry.StateListener {
    
    /**
     * Activity whose view model, manager and launcher are read; its runtime type must match kind,
     * since both branches cast it.
     */
    public final BaseBindingActivity<?> target;
    /**
     * 0 selects the HomeActivity branch; any other value selects the SetQuanoDorActivity branch.
     */
    public final int kind ;
        public AssetDownloadListener(BaseBindingActivity<?> target , int kind){
        
        this.kind = kind ;
        this.target = target ;
    }
    
    /**
     * aState must be a bs instance; anything else fails with ClassCastException at the first cast,
     * before any logging.
     */
    public final void onStateChanged(Object aState) {
        
        // Kind 0 treats target as a HomeActivity and every other kind as a
        // SetQuanoDorActivity. A mismatched target fails at the cast.
        switch (kind){
            case 0: // home activity
                bs state = (bs) aState;
                // static read; the value is not used
                int homeInit = HomeActivity.classInitMarker;
                HomeActivity home = (HomeActivity) target;
                // Fails fast if target is null, since the cast above lets null through.
                Intrinsics.checkNotNullParameter(home, "this$0");
                int status = state.b;
                Log.i("debugAssets", "downloadState=" + status);
                switch (status) {
                    case 2:
                        // Worked example: with d = 50 and e = 200 this gives 25.0, logged as
                        // "25.00". Both values are widened to double first, so nothing truncates,
                        // and e = 0 yields Infinity or NaN rather than an exception.
                        double percentDone = (double) ((bs) aState).d  * 100.0 / (double) ((bs) aState).e;
                        // %.2f uses the default locale, so the decimal separator may be a comma on
                        // some devices.
                        String formatted = String.format("%.2f", Arrays.copyOf(new Object[]{percentDone}, 1));
                        Log.i("debugAssets", "PercentDone=" + formatted);
                        return;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    default:
                        return;
                    case 4:
                        HomeVM v = home.getViewModel();
                        // The coroutine runs on viewModelScope, so it is tied to the view model's
                        // lifetime rather than to this activity instance.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(v), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeLoadAction(v, null));
                        return;
                    case 7:
                    case 9:
                        // The flag is set after the attempt whether or not an intent was launched,
                        // so later 7 or 9 states on this activity do nothing until the flag is
                        // reset.
                        if (!home.ready) {
                            k8.a_2 manager = home.assetPackManager;
                            if (manager == null) {
                                // An unset lateinit manager is reported as Kotlin's
                                // UninitializedPropertyAccessException; the throw null after it is
                                // never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("assetPackManager");
                                throw null;
                            }
                            z0_2 managerImpl = (z0_2) manager;
                            ActivityResultLauncher<IntentSenderRequest> launcher = home.activityResultLauncher;
                            // A null launcher or a null pending intent each skip the launch
                            // without any error.
                            if (launcher != null) {
                                PendingIntent pendingIntent = managerImpl.f.a;
                                if (pendingIntent != null) {
                                    IntentSender intentSender = pendingIntent.getIntentSender();
                                    Intrinsics.checkNotNullExpressionValue(intentSender, "intentSender");
                                    // The IntentSender is wrapped in a request so that the result
                                    // arrives through the launcher callback the activity
                                    // registered.
                                    IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
                                    launcher.launch(request);
                                }
                            }
                            
                            home.ready = true;
                        }
                    
                }
                return;
                
            default: // set theme confirm activity
                bs thisState = (bs) aState;
                // static read; the value is not used
                int confirmInit = SetQuanoDorActivity.classInitMarker;
                SetQuanoDorActivity confirm = (SetQuanoDorActivity) target;
                Intrinsics.checkNotNullParameter(confirm, "this$0");
                int stateCode = thisState.b;
                Log.i("debugAssets", "downloadState=" + stateCode);
                switch (stateCode) {
                    case 2:
                        double percentDone = (double) ((bs) aState).d  * 100.0 / (double) ((bs) aState).e;
                        String formatted = String.format("%.2f", Arrays.copyOf(new Object[]{percentDone}, 1));
                        Log.i("debugAssets", "PercentDone=" + formatted);
                        return;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
    
                    default:
                        return;
                    case 4:
                        QuanoDorVM v = confirm.getThemeViewModel();
                        // Same flow as the home branch, but using the theme view model and
                        // ThemeLoadAction.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(v), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeLoadAction(v, null));
                        return;
                    case 7:
                    case 9:
                        // isAdShown is the once-only guard here, as ready is in the home branch.
                        if (!confirm.isAdShown) {
                            k8.a_2 manager = confirm.assetPackManager;
                            if (manager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("assetPackManager");
                                throw null;
                            }
                            z0_2 managerImpl = (z0_2) manager;
                            ActivityResultLauncher<IntentSenderRequest> launcher = confirm.themeLauncher;
                            if (launcher != null) {
                                PendingIntent pendingIntent = managerImpl.f.a;
                                if (pendingIntent != null) {
                                    IntentSender intentSender = pendingIntent.getIntentSender();
                                    Intrinsics.checkNotNullExpressionValue(intentSender, "intentSender");
                                    IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
                                    launcher.launch(request);
                                }
                            }
                            
                            confirm.isAdShown = true;
                        }
                        
                }
                return;
        }
        
        
    }
}
