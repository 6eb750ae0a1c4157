package app.ads

import android.content.Context
import androidx.datastore.core.DataStore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class AdConfigRepository(context: Context) {

    val dataStore: DataStore<AdConfig> =
        context.dataStore2

    /** Whether banners show their "Ad" label (showAdNoteOnBanner). */
    val showAdAlert: Flow<Boolean> = dataStore.data.map { it.showAdNoteOnBanner }

    /** The wait between two banner ad units, in ms (delayBetweenRequestAd). */
    val bannerRefreshDelay: Flow<Long> = dataStore.data.map { it.delayBetweenRequestAd.toLong() }

    /**
     * The fetched value must be a Number; it is truncated to Int before widening to Long.
     */
    suspend fun getLoadDelay(): Long =
        (runBlocking { dataFetchCoroutine(this@AdConfigRepository) } as Number).toInt().toLong()

    /**
     * Reads a single snapshot; later changes are not observed.
     */
    suspend fun readIntConfig(): Int =
        dataStore.data
            .first()
            .timeBetweenShowOpenAd
}
