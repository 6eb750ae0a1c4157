/*
 * Maps the nested "themes" object to ThemeJsonConfigModel.Theme. "remote_themes" is decoded as a
 * list of RemoteThemeEntity and "apk_themes" as a list of ApkThemeEntity, through list adapters
 * Moshi builds for each element type. fromJson reads both keys in any order, skips unknown keys,
 * and requires both lists once the closing brace is read. toJson writes remote_themes first and
 * apk_themes second.
 */
package com.dalriro.ime.domain.model.jsonEntity

import com.squareup.moshi.Types
import com.dalriro.ime.domain.model.entity.ApkThemeEntity
import com.brivitra.ime.data.model.entity.RemoteThemeEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ThemeJsonConfigModel_ThemeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ThemeJsonConfigModel.Theme>() {
    /**
     * selectName returns 0 for "remote_themes", 1 for "apk_themes" and -1 for any other key.
     */
    private val options: Options = Options.of("remote_themes", "apk_themes")

    /**
     * The label is the Kotlin property name rather than the JSON key.
     */
    private val listOfRemoteThemeEntityAdapter: JsonAdapter<List<RemoteThemeEntity>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RemoteThemeEntity::class.java),
            emptySet(),
            "remoteTheme",
        )

    private val listOfApkThemeEntityAdapter: JsonAdapter<List<ApkThemeEntity>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApkThemeEntity::class.java),
            emptySet(),
            "apkTheme",
        )

    override fun fromJson(reader: JsonReader): ThemeJsonConfigModel.Theme {
        var remoteTheme: List<RemoteThemeEntity>? = null
        var apkTheme: List<ApkThemeEntity>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only a JSON null or a
                // missing key is rejected.
                0 -> remoteTheme = listOfRemoteThemeEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteTheme", "remote_themes", reader)
                1 -> apkTheme = listOfApkThemeEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkTheme", "apk_themes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"apk_themes":[],"remote_themes":[]} gives Theme(remoteTheme=[], apkTheme=[]);
        // if "apk_themes" is absent, missingProperty is thrown naming "apkTheme" and "apk_themes".
        return ThemeJsonConfigModel.Theme(
            remoteTheme = remoteTheme ?: throw Util.missingProperty("remoteTheme", "remote_themes", reader),
            apkTheme = apkTheme ?: throw Util.missingProperty("apkTheme", "apk_themes", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ThemeJsonConfigModel.Theme?,
    ) {
        // A null Theme is refused rather than written as JSON null; wrapping with nullSafe() is
        // how callers allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            // Each list is written by its element-type adapter between the object braces, so the
            // output always has exactly these two keys.
            beginObject()
            name("remote_themes")
            listOfRemoteThemeEntityAdapter.toJson(writer, value.remoteTheme)

            name("apk_themes")
            listOfApkThemeEntityAdapter.toJson(writer, value.apkTheme)

            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(ThemeJsonConfigModel.Theme)"
}
