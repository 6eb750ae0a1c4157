package nativead

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Collects the native ads of one load into nativeAds and resumes with that list once the loader
 * is done. kind tells the callers apart; only kind 7 (NativeAdLoader) exists.
 */
class NativeAdCollector(
    private val nativeAds: MutableList<Any>,
    private val adLoaderRef: Ref.ObjectRef<AdLoader?>,
    continuation: Continuation<*>,
    private val kind: Int
) : NativeAd.OnNativeAdLoadedListener {
    @Suppress("UNCHECKED_CAST")
    private val continuation = continuation as Continuation<Any?>

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        nativeAds.add(nativeAd)
        val loader = adLoaderRef.element
        if (loader == null || !loader.isLoading) continuation.resume(nativeAds)
    }
}
