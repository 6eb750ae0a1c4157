/*
 * Keeps the ad settings in a DataStore file as a protobuf AdConfig. The serializer parses the
 * stored bytes, writes the message back, and gives the empty default message when nothing is
 * stored.
 */
package app.ads

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and writes AdConfig as protobuf.
 */
object AdConfigSerializer : Serializer<AdConfig> {
    override val defaultValue: AdConfig = AdConfig.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): AdConfig =
        try {
            AdConfig.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            // Unreadable bytes become a CorruptionException, the type DataStore treats as a
            // corrupt file.
            throw CorruptionException("Cannot read AdConfig.", e)
        }

    override suspend fun writeTo(t: AdConfig, output: OutputStream) = t.writeTo(output)
}

/**
 * The ad settings store, in files/datastore/ad_config.pb.
 */
val Context.dataStore2: DataStore<AdConfig> by dataStore("ad_config.pb", AdConfigSerializer)
