package app.ads

import android.content.Context
import androidx.datastore.core.DataStore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class AdConfigRepository(context: Context) {

    val dataStore: DataStore<AdConfig> =
        context.dataStore2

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
