/*
 * Loads native ads through the Google Mobile Ads AdLoader inside a flow, emitting Loading first
 * and then Success wrapping whatever value the listeners resume the continuation with.
 */
package app.adconfig

import android.content.Context
import android.util.Log
import app.listener.AdLoadListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.ym.mobile.common.helper.Result as Resource
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.flow
import nativead.NativeAdCollector
import usecase.AdConfigLoader
import usecase.AdConfigRepository

class NativeAdLoader(
    private val loader: AdConfigLoader,
    private val adFormat: Int
) {
    operator fun invoke() = flow<Any?> {
        emit(Resource.Loading<Any?>())
        val repository = loader.repository as AdConfigRepository
        // Builds the ad loader and requests the ads; the listeners resume the continuation
        val ads = suspendCoroutine<Any?> { continuation ->
            val nativeAds = ArrayList<Any>()
            // The listeners need the AdLoader, but it exists only after build(), so they get this
            // ref, which is filled in afterwards.
            val adLoaderRef = Ref.ObjectRef<AdLoader?>()
            val builder = AdLoader.Builder(repository.context as Context, "")
            builder.forNativeAd(NativeAdCollector(nativeAds, adLoaderRef, continuation, 7))
            builder.withAdListener(AdLoadListener(adLoaderRef, 0, continuation))
            val adLoader = builder.build()
            adLoaderRef.element = adLoader
            val requestBuilder = AdRequest.Builder()
            requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
            val request = requestBuilder.build()
            // adFormat is passed to loadAds as its second argument.
            adLoader.loadAds(request, adFormat)
        }
        // suspendCoroutine ignores cancellation, so collection waits here until a listener
        // resumes; if none does, Success is never emitted.
        emit(Resource.Success(ads))
    }
}
