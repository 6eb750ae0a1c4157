package com.dalriro.ime.domain.model.jsonEntity

import com.bumptech.glide.e
import gf.JsonAdapter
import gf.JsonReader
import gf.JsonWriter
import gf.Moshi
import w2.c_2

class TalleTorCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TalleTorCategory>() {
    /**
     * selectName returns a position in this list, so the key order must stay matched to the 0, 1
     * and 2 branches below.
     */
    private val options: c_2 = c_2.b("category", "items", "tab_icon")

    /**
     * One String adapter serves both category and tab_icon.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "category")

    private val listOfItemAdapter: JsonAdapter<List<TalleTorCategory.Item>> =
        moshi.adapter(
            e.M(List::class.java, TalleTorCategory.Item::class.java),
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
                // An explicit JSON null is rejected here. If a key repeats, its last value wins.
                0 -> category = stringAdapter.fromJson(reader) ?: throw hf.e.m("category", "category", reader)
                1 -> items = listOfItemAdapter.fromJson(reader) ?: throw hf.e.m("items", "items", reader)
                2 -> tabIcon = stringAdapter.fromJson(reader) ?: throw hf.e.m("tabIcon", "tab_icon", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required key is only detected here, after the whole object has been read.
        return TalleTorCategory(
            category = category ?: throw hf.e.g("category", "category", reader),
            items = items ?: throw hf.e.g("items", "items", reader),
            tabIcon = tabIcon ?: throw hf.e.g("tabIcon", "tab_icon", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TalleTorCategory?,
    ) {
        // Null is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            // Keys are always written in this fixed order: category, items, tab_icon.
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
