package callbacks

import com.google.android.gms.ads.nativead.NativeAd
import com.ym.mobile.common.helper.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes a native-ad load with Result.Success(ad). kind tells the callers apart; only kind 6
 * (app.ads.AdLoader) exists.
 */
class ContinuationListener(
    continuation: Continuation<*>,
    private val kind: Int
) : NativeAd.OnNativeAdLoadedListener {
    @Suppress("UNCHECKED_CAST")
    private val continuation = continuation as Continuation<Any?>

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        continuation.resume(Result.Success(nativeAd))
    }
}
