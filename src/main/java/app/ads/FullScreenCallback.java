/*
 * Handles full-screen ad events for two kinds of owner, picked by mode: 0 from the loader
 * constructor, where target is an optional result callback and host an InterstitialAdLoader, and 1
 * from the manager constructor, where target is an OpenAdsManager and host the Activity used to
 * reload. Mode 0 marks the loader busy while an ad is on screen; mode 1 clears the manager's ad
 * and asks for the next one once the ad ends or fails.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import kotlin.jvm.functions.Function1;
import openads.OpenAdsManager;

public final class FullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
   public final int mode;
   public final Object target;
   public final Object host;

   public FullScreenCallback(Function1 onResult, InterstitialAdLoader loader) {
      super();
      this.mode = 0;
      this.target = onResult;
      this.host = loader;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      switch (this.mode) {
         case 0:
            Function1 callback = (Function1)this.target;
            if (callback != null) {
               callback.invoke(true);
            }

            // A successful dismissal stamps lastLoadTime, unlike a failed show, which leaves it
            // unchanged.
            long now = System.currentTimeMillis();
            InterstitialAdLoader loader = (InterstitialAdLoader)this.host;
            loader.lastLoadTime = now;
            loader.updateQueryParts();
            loader.loadPending = false;
            return;
         default:
            Log.d("OpenAdsManager", "Ad dismissed fullscreen content.");
            OpenAdsManager manager = (OpenAdsManager)this.target;
            // The finished ad is cleared before loadAd is asked for the next one with the stored
            // activity.
            manager.appOpenAd = null;
            manager.isShowingAd = false;
            manager.lastShowTime = System.currentTimeMillis();
            manager.loadAd((Activity)this.host);
      }
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
      switch (this.mode) {
         case 0:
            Function1 callback = (Function1)this.target;
            if (callback != null) {
               callback.invoke(false);
            }

            ((InterstitialAdLoader)this.host).loadPending = false;
            return;
         default:
            Log.d("OpenAdsManager", adError.getMessage());
            OpenAdsManager manager = (OpenAdsManager)this.target;
            manager.appOpenAd = null;
            manager.isShowingAd = false;
            manager.loadAd((Activity)this.host);
      }
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      switch (this.mode) {
         case 0:
            ((InterstitialAdLoader)this.host).loadPending = true;
            return;
         default:
            Log.d("OpenAdsManager", "Ad showed fullscreen content.");
      }
   }

   public FullScreenCallback(OpenAdsManager manager, OpenAdCallback presenter, Activity activity) {
      super();
      this.mode = 1;
      this.target = manager;
      this.host = activity;
   }
}
