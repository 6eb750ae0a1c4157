/*
 * Converts LocalThemeEntity to and from JSON. fromJson walks the object once, matching each key
 * against options to pick a typed adapter, and keeps each value in a nullable local. It builds the
 * entity only after the object closes, so key order does not matter. toJson writes the same eight
 * keys back in a fixed order, so its output can be read again by fromJson.
 */
package com.dalriro.ime.domain.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

class LocalThemeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LocalThemeEntity>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson; for example "category" sits at index 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "touch_effect", "data_folder", "type", "preview_image", "category",
        "ordering"
    )

    private val longAdapter: JsonAdapter<kotlin.Long> = moshi.adapter<kotlin.Long>(
        kotlin.Long::class.javaPrimitiveType!!, emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter<kotlin.String>(
        kotlin.String::class.java, emptySet(),
        "name"
    )

    /**
     * One int adapter serves touch_effect, type and ordering alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(),
        "touchEffect"
    )

    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java,
            kotlin.String::class.java
        ), emptySet(), "category"
    )

    @Suppress("unused")
    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(" + "LocalThemeEntity" + ")"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LocalThemeEntity {
        // Null here means the key has not been seen yet; a key that appears twice keeps its later
        // value, since each branch just reassigns.
        var id: kotlin.Long? = null
        var name: kotlin.String? = null
        var touchEffect: Int? = null
        var dataFolder: kotlin.String? = null
        var type: Int? = null
        var preview: kotlin.String? = null
        var category: List<kotlin.String>? = null
        var ordering: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null throws at once through unexpectedNull, while an
                // absent key is caught only after the loop by missingProperty, so the two errors
                // stay distinct.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)

                2 -> touchEffect = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("touchEffect", "touch_effect", reader)

                3 -> dataFolder = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("dataFolder", "data_folder", reader)

                4 -> type = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("type", "type", reader)

                5 -> preview = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("preview", "preview_image", reader)

                6 -> category = listAdapter.fromJson(reader)
                    ?: throw unexpectedNull("category", "category", reader)

                7 -> ordering = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("ordering", "ordering", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped to leave the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        // Only once the object is closed can a null local be taken to mean that its key never
        // appeared.
        reader.endObject()
        // All eight properties are required; a missing one throws a JsonDataException naming both
        // the property and its JSON key, for example touchEffect and touch_effect.
        return LocalThemeEntity(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            touchEffect = touchEffect ?: throw
            missingProperty("touchEffect", "touch_effect", reader),
            dataFolder = dataFolder ?: throw missingProperty("dataFolder", "data_folder", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            preview = preview ?: throw missingProperty("preview", "preview_image", reader),
            category = category ?: throw missingProperty("category", "category", reader),
            ordering = ordering ?: throw missingProperty("ordering", "ordering", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: LocalThemeEntity?) {
        // The adapter rejects a null entity itself; wrapping it with nullSafe() writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys use the same JSON names that fromJson matches, so reading this output back yields
        // an entity with the same values.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("touch_effect")
        intAdapter.toJson(writer, value.touchEffect)
        writer.name("data_folder")
        stringAdapter.toJson(writer, value.dataFolder)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("preview_image")
        stringAdapter.toJson(writer, value.preview)
        writer.name("category")
        listAdapter.toJson(writer, value.category)
        writer.name("ordering")
        intAdapter.toJson(writer, value.ordering)
        writer.endObject()
    }
}
