package app.ads;

/**
 * Passes SDK load callbacks on to a continuation, wrapping the error as Failed and the ad as
 * Success.
 */
public final class AdLoadCallback extends interstitial.InterstitialLoadCallback {
   public final continuations.ResultContinuation continuation;

   public AdLoadCallback(continuations.ResultContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onAdFailedToLoad(adsdk.LoadAdError cause) {
      Failed failed = new Failed(cause);
      continuation.resumeWith(failed);
   }

   @Override
   public final void onAdLoaded(Object ad) {
      Success success = new Success(ad);
      continuation.resumeWith(success);
   }
}
