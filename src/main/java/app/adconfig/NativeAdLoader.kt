package app.adconfig

import R6.A0_2
import R6.Y0_2
import R6.z0_2
import android.content.Context
import android.os.RemoteException
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.flow
import listener.AdLoadListener
import nativead.NativeAdCollector
import resource.Resource
import usecase.AdConfigLoader
import usecase.AdConfigRepository

class NativeAdLoader(
    private val loader: AdConfigLoader,
    private val adFormat: Int
) {
    /**
     * Emits Loading, suspends until a listener resumes the continuation, then wraps that value in
     * Success.
     */
    operator fun invoke() = flow<Any?> {
        emit(Resource.Loading())
        // The cast throws ClassCastException if the repository is another type.
        val repository = loader.repository as AdConfigRepository
        // Builds the ad loader and requests the ads; the listeners resume the continuation
        val ads = suspendCoroutine<Any?> { continuation ->
            val nativeAds = ArrayList<Any>()
            // The listeners get this ref before the loader exists; it is filled right after build.
            val adLoaderRef = Ref.ObjectRef<L6.e_2>()
            val builder = L6.d_2(repository.context as Context, "")
            builder.b(NativeAdCollector(nativeAds, adLoaderRef, continuation, 7))
            builder.c(AdLoadListener(adLoaderRef, 0, continuation))
            val adLoader = builder.a()
            adLoaderRef.element = adLoader
            val requestBuilder = z0_2()
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
            val request = A0_2(requestBuilder)
            try {
                // adFormat, the requested count, is the second argument of the load call.
                adLoader.b.q2(Y0_2.a(adLoader.a, request), adFormat)
            } catch (e: RemoteException) {
                V6.k_2.g("Failed to load ads.", e)
            }
        }
        emit(Resource.Success(ads))
    }
}
