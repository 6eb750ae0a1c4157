/*
 * Adapts the interstitial load callback to a suspended coroutine, resuming continuation with a
 * Failed or Success wrapper around whatever the SDK reports.
 */
package app.ads;

public final class AdLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
   public final kotlin.coroutines.Continuation continuation;

   public AdLoadCallback(kotlin.coroutines.Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError cause) {
      Failed failed = new Failed(cause);
      // The error goes in as an ordinary resume value, so the waiting code receives a Failed
      // result rather than an exception.
      continuation.resumeWith(failed);
   }

   @Override
   public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
      Success success = new Success(ad);
      continuation.resumeWith(success);
   }
}
