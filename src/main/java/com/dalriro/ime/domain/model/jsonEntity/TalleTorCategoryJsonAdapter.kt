/*
 * Converts between TalleTorCategory values and JSON objects with the keys "category", "items" and
 * "tab_icon", and hands the item list to the adapter Moshi supplies for
 * List<TalleTorCategory.Item>. fromJson reads the keys in any order into nullable locals and
 * checks that all three were present only after the closing brace. toJson writes the same three
 * keys, always in that order. The branch numbers 0 to 2 in fromJson must stay in step with the
 * order of names in options.
 */
package com.dalriro.ime.domain.model.jsonEntity

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class TalleTorCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TalleTorCategory>() {
    /**
     * selectName returns the position of the matched name in this list, so reordering it changes
     * which when-branch in fromJson handles each key.
     */
    private val options: Options = Options.of("category", "items", "tab_icon")

    /**
     * The one String adapter decodes and encodes both "category" and "tab_icon".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "category")

    private val listOfItemAdapter: JsonAdapter<List<TalleTorCategory.Item>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TalleTorCategory.Item::class.java),
            emptySet(),
            "items",
        )

    override fun fromJson(reader: JsonReader): TalleTorCategory {
        var category: String? = null
        var items: List<TalleTorCategory.Item>? = null
        var tabIcon: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key fails at once rather than leaving the local unset; a
                // repeated key simply overwrites the earlier value.
                0 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                1 -> items = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                2 -> tabIcon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabIcon", "tab_icon", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"category":"a","extra":1,"items":[],"tab_icon":"x"} yields
        // TalleTorCategory("a", [], "x") with "extra" skipped; leaving out "tab_icon" passes the
        // loop but throws missingProperty here.
        return TalleTorCategory(
            category = category ?: throw Util.missingProperty("category", "category", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            tabIcon = tabIcon ?: throw Util.missingProperty("tabIcon", "tab_icon", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TalleTorCategory?,
    ) {
        // Null is refused rather than written as JSON null; wrapping the adapter with nullSafe()
        // is how callers allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("category")
            stringAdapter.toJson(writer, value.category)

            name("items")
            listOfItemAdapter.toJson(writer, value.items)

            name("tab_icon")
            stringAdapter.toJson(writer, value.tabIcon)

            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(TalleTorCategory)"
}
