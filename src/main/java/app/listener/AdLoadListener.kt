package app.listener

import android.util.Log
import app.ads.Failed
import app.ads.Success
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.ym.mobile.common.helper.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Ends an ad load by resuming its continuation. kind 0: native ads (target is a Ref to the
 * AdLoader): a failure once the loader is done gives an empty list. kind 1: banner (target is the
 * AdView): Success(adView) or Failed(error). kind 2: one native ad: a failure gives
 * Result.Failure(message); its load is reported by another listener.
 */
class AdLoadListener(
    private val target: Any?,
    private val kind: Int,
    continuation: Continuation<*>
) : AdListener() {
    @Suppress("UNCHECKED_CAST")
    private val continuation = continuation as Continuation<Any?>

    override fun onAdLoaded() {
        if (kind == 1) continuation.resume(Success(target))
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("AdLoadListener", "onAdFailedToLoad: " + loadAdError.message)
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val loader = (target as Ref.ObjectRef<AdLoader?>).element
                if (loader == null || !loader.isLoading) continuation.resume(emptyList<Any>())
            }
            1 -> continuation.resume(Failed(loadAdError))
            else -> continuation.resume(Result.Failure<Any>(loadAdError.message))
        }
    }
}
