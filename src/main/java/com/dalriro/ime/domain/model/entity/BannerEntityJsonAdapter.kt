/*
 * Reads and writes BannerEntity as a JSON object whose keys equal the property names. fromJson
 * collects each recognised key into a nullable local and skips unknown keys. It builds the entity
 * only once the object is closed. Since no field has a default, no bitmask or reflective
 * constructor is involved.
 */
package com.dalriro.ime.domain.model.entity



import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class BannerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BannerEntity>() {

    private val options: Options = Options.of(
        "id", "imageUrl", "deepLink", "description", "ordering"
    )

    /**
     * One Int adapter serves id and ordering, and one String adapter serves the three text fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "imageUrl"
    )

    override fun fromJson(reader: JsonReader): BannerEntity {
        reader.beginObject()
        var id: Int? = null
        var imageUrl: String? = null
        var deepLink: String? = null
        var description: String? = null
        var ordering: Int? = null
        while (reader.hasNext()) {
            // selectName returns the index into options, or -1 for an unmatched key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A key present with a JSON null value fails immediately via unexpectedNull, and a
                // repeated key keeps its last value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                2 -> deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink", "deepLink", reader)
                3 -> description =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)

                4 -> ordering = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ordering", "ordering", reader)
            }
        }
        reader.endObject()
        // If any of the five keys is absent, missingProperty is thrown. For example, an object
        // such as {"id":1} fails on imageUrl, the first missing field checked.
        return BannerEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            deepLink = deepLink ?: throw Util.missingProperty("deepLink", "deepLink", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            ordering = ordering ?: throw Util.missingProperty("ordering", "ordering", reader)
        )
    }

    /**
     * Writes all five keys in declaration order. A null value throws, so nullable output needs
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BannerEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("deepLink")
        stringAdapter.toJson(writer, value_.deepLink)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("ordering")
        intAdapter.toJson(writer, value_.ordering)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "BannerEntity" + ")"

}
