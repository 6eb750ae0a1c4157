/*
 * Reads and writes TalleTorCategory.Item, the element type of a category's items, as a JSON object
 * with the keys "content", "id" and "keyword". fromJson collects the keys in any order, skips
 * unknown ones and requires all three once the object closes. toJson always emits them in the
 * order content, id, keyword.
 */
package com.dalriro.ime.domain.model.jsonEntity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

class TalleTorCategory_ItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TalleTorCategory.Item>() {
    /**
     * These positions are the when-branch numbers 0, 1 and 2 in fromJson.
     */
    private val options: Options = Options.of("content", "id", "keyword")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * The adapter is for the primitive int type, so "id" must be a JSON number that fits an Int;
     * the String adapter above is shared by "content" and "keyword".
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): TalleTorCategory.Item {
        var content: String? = null
        var id: Int? = null
        var keyword: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                // Both the Kotlin name and the JSON name are passed so the error message can cite
                // either one.
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> keyword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyword", "keyword", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":7,"keyword":"k","content":"c"} yields Item(content="c", id=7,
        // keyword="k"); the order of keys in the input is irrelevant, but omitting "id" throws
        // here.
        return TalleTorCategory.Item(
            content = content ?: throw Util.missingProperty("content", "content", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            keyword = keyword ?: throw Util.missingProperty("keyword", "keyword", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TalleTorCategory.Item?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("content")
            stringAdapter.toJson(writer, value.content)

            name("id")
            intAdapter.toJson(writer, value.id)

            name("keyword")
            stringAdapter.toJson(writer, value.keyword)

            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(TalleTorCategory.Item)"
}
