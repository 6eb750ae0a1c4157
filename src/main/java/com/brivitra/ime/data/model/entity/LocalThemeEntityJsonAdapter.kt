/*
 * Converts LocalThemeEntity to and from a JSON object with Moshi, without reflection. The
 * constructor builds one delegate adapter per value type and an Options table of the eight keys.
 * fromJson matches each incoming key against that table and keeps the value in a nullable local.
 * It builds the entity only after the object is closed and every key has been seen. toJson writes
 * the same eight keys in a fixed order, so its output reads back through fromJson, and the adapter
 * keeps no state between calls because all parse state lives in locals of fromJson.
 */
package com.brivitra.ime.data.model.entity

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocalThemeEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocalThemeEntity>() {

    /**
     * The position of each key here is the index selectName returns, and the when branches in
     * fromJson depend on it, so inserting a key shifts every later branch.
     */
    private val options = Options.of(
        "id", "name", "touch_effect",
        "data_folder", "type", "preview_image", "category", "ordering"
    )
    /**
     * Delegates are shared by field type: stringAdapter reads name, data_folder and preview_image,
     * and intAdapter reads touch_effect, type and ordering. The trailing string only labels
     * Moshi's error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "touchEffect"
    )
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java, String::class.java
        ), emptySet(), "category"
    )


    override fun toString(): String = "GeneratedJsonAdapter(LocalThemeEntity)"

    /**
     * All eight values start as null, so after the loop a null marks a key that never appeared. A
     * key given twice is read twice and the later value wins. For example,
     * {"id":7,"extra":true,...} sets id to 7 and skips extra entirely.
     */
    override fun fromJson(reader: JsonReader): LocalThemeEntity {
        var price: Long? = null
        var name: String? = null
        var touchEffect: Int? = null
        var dataFolder: String? = null
        var mType: Int? = null
        var preview: String? = null
        var category: List<String>? = null
        var ordering: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for a key not in the
            // table.
            when (reader.selectName(options)) {
                -1
                -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0
                -> {
                    // The id is held in price until the constructor call.
                    price = longAdapter.fromJson(reader)
                    // A null result from the delegate is rejected at once, naming both the Kotlin
                    // property and the JSON key, rather than being treated as an absent key.
                    if (price == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id", reader
                        )
                    }
                }
                1
                -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name",
                            "name", reader
                        )
                    }
                }
                2
                -> {
                    touchEffect = intAdapter.fromJson(reader)
                    if (touchEffect == null) {
                        throw Util.unexpectedNull(
                            "touchEffect",
                            "touch_effect", reader
                        )
                    }
                }
                3
                -> {
                    dataFolder = stringAdapter.fromJson(reader)
                    if (dataFolder == null) {
                        throw Util.unexpectedNull(
                            "dataFolder",
                            "data_folder", reader
                        )
                    }
                }
                4
                -> {
                    mType = intAdapter.fromJson(reader)
                    if (mType == null) {
                        throw Util.unexpectedNull(
                            "type",
                            "type", reader
                        )
                    }
                }
                5
                -> {
                    preview = stringAdapter.fromJson(reader)
                    if (preview == null) {
                        throw Util.unexpectedNull(
                            "preview",
                            "preview_image", reader
                        )
                    }
                }
                6
                -> {
                    category = listOfStringAdapter.fromJson(reader)
                    if (category == null) {
                        throw Util.unexpectedNull(
                            "category",
                            "category", reader
                        )
                    }
                }
                7
                -> {
                    ordering = intAdapter.fromJson(reader)
                    if (ordering == null) {
                        throw Util.unexpectedNull(
                            "ordering",
                            "ordering", reader
                        )
                    }
                }
            }
        }
        // Missing-key checks run only after endObject and in declaration order, so when several
        // keys are absent the error names the first of id, name, touch_effect and so on.
        reader.endObject()
        if (price == null) throw Util.missingProperty("id", "id", reader)
        if (name == null) throw Util.missingProperty("name", "name", reader)
        if (touchEffect == null) throw Util.missingProperty("touchEffect", "touch_effect", reader)
        if (dataFolder == null) throw Util.missingProperty("dataFolder", "data_folder", reader)
        if (mType == null) throw Util.missingProperty("type", "type", reader)
        if (preview == null) throw Util.missingProperty("preview", "preview_image", reader)
        if (category == null) throw Util.missingProperty("category", "category", reader)
        if (ordering == null) throw Util.missingProperty("ordering", "ordering", reader)
        // Arguments follow the constructor's parameter order, with price supplying id.
        return LocalThemeEntity(
            price,
            name, touchEffect, dataFolder, mType, preview, category, ordering
        )
    }


    override fun toJson(writer: JsonWriter, value_: LocalThemeEntity?) {
        // The adapter itself never writes a JSON null for the whole entity.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Names are written with the same strings as in options, so a renamed key must change in
        // both places to keep round trips working.
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("touch_effect")
        intAdapter.toJson(writer, value_.touchEffect)
        writer.name("data_folder")
        stringAdapter.toJson(writer, value_.dataFolder)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("preview_image")
        stringAdapter.toJson(writer, value_.preview)
        writer.name("category")
        listOfStringAdapter.toJson(writer, value_.category)
        writer.name("ordering")
        intAdapter.toJson(writer, value_.ordering)
        writer.endObject()
    }
}
