package app.ads

import android.content.Context
import kotlin.coroutines.suspendCoroutine

/**
 * The callback must resume the continuation exactly once.
 */
suspend fun loadSingleAd(
    context: Context,
    adUnitId: String
): LoadAdResult = suspendCoroutine { continuation ->
    val request = L6.f_2(b3.d_2(10))
    W6.a_2.a(
        context,
        adUnitId,
        request,
        AdLoadCallback(continuation)
    )
}
