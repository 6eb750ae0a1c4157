/*
 * Converts RemoteThemeEntity to and from JSON. fromJson collects each known key into a nullable
 * local, then builds the entity in one of two ways. When "type" was present it calls the primary
 * constructor directly. When "type" was absent it calls Kotlin's synthetic defaults constructor by
 * reflection, so the declared default for type applies. A bit mask, mask1, records which defaulted
 * parameters were left unset, and constructorRef caches the reflective constructor between calls.
 * toJson writes all ten keys, type included, so its output takes the direct path when read back.
 */
package com.dalriro.ime.domain.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException
import java.lang.reflect.Constructor

class RemoteThemeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteThemeEntity>() {
    /**
     * These indices 0 to 9 are the values selectName returns and must stay aligned with the when
     * branches; "type" at index 9 lines up with bit 9 of mask1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "custom_id", "name", "folder", "zipFile", "preview_image_2", "preview_image_url",
        "category", "ordering", "type"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "id"
    )

    /**
     * One int adapter serves custom_id, ordering and type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "customId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    /**
     * Requested as a parameterized list of String and exposed as a read-only List.
     */
    private val listAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, String::class.java
            ), emptySet(), "category"
        )

    @Volatile
    private var constructorRef: Constructor<RemoteThemeEntity>? = null

    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(" + "RemoteThemeEntity" + ")"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RemoteThemeEntity {
        var id: Long? = null
        var customId: Int? = null
        var name: String? = null
        var folder: String? = null
        var zipFile: String? = null
        var preview: String? = null
        var previewUrl: String? = null
        var category: List<String>? = null
        var ordering: Int? = null
        // type starts at 0 rather than null because on the defaults path it is passed only as a
        // placeholder, and the constructor swaps in the declared default 3 while bit 9 of mask1 is
        // still set.
        var type: Int? = 0
        // mask1 begins with every bit set, meaning every defaulted parameter takes its default;
        // reading a defaulted key clears that parameter's bit.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Every present key must carry a non-null value; a JSON null throws here,
                    // whereas an absent key is reported later by missingProperty.
                    id = longAdapter.fromJson(reader) // id
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    customId = intAdapter.fromJson(reader) // customId
                    if (customId == null) {
                        throw unexpectedNull("customId", "custom_id", reader)
                    }
                }

                2 -> {
                    name = stringAdapter.fromJson(reader) // name
                    if (name == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                }

                3 -> {
                    folder = stringAdapter.fromJson(reader) // folder
                    if (folder == null) {
                        throw unexpectedNull("folder", "folder", reader)
                    }
                }

                4 -> {
                    zipFile = stringAdapter.fromJson(reader) // zipFile
                    if (zipFile == null) {
                        throw unexpectedNull("zipFile", "zipFile", reader)
                    }
                }

                5 -> {
                    preview = stringAdapter.fromJson(reader) // preview
                    if (preview == null) {
                        throw unexpectedNull("preview", "preview_image_2", reader)
                    }
                }

                6 -> { // previewUrl
                    previewUrl = stringAdapter.fromJson(reader)
                    if (previewUrl == null) {
                        throw unexpectedNull("previewUrl", "preview_image_url", reader)
                    }
                }

                7 -> { // category
                    category = listAdapter.fromJson(reader)
                    if (category == null) {
                        throw unexpectedNull("category", "category", reader)
                    }
                }

                8 -> {
                    ordering = intAdapter.fromJson(reader) // ordering
                    if (ordering == null) {
                        throw unexpectedNull("ordering", "ordering", reader)
                    }
                }

                9 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw unexpectedNull("type", "type", reader)
                    }
                    // Clearing bit 9 (0x200) marks type as supplied, so the parsed value is used
                    // instead of 3.
                    mask1 = mask1 and 0x200.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unknown name unread, so the name and its value are both
                    // skipped before the next key.
                    reader.skipValue()
                }

                else -> {}
            }
        }
        reader.endObject()
        // 0xfffffdff is -1 with only bit 9 cleared, which is exactly mask1 once type has been
        // read. For example, an object with "type":5 takes this branch with type 5, while an
        // object without "type" keeps mask1 at -1 and goes to the reflective branch.
        if (mask1 == 0xfffffdff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            val _id: Long = id ?: throw missingProperty("id", "id", reader)
            @Suppress("UNCHECKED_CAST")
            val _customId: Int = customId ?: throw missingProperty(
                "customId",
                "custom_id", reader
            )
            @Suppress("UNCHECKED_CAST")
            val _name: String = name ?: throw missingProperty("name", "name", reader)
            @Suppress("UNCHECKED_CAST")
            val _folder: String = folder ?: throw missingProperty("folder", "folder", reader)
            @Suppress("UNCHECKED_CAST")
            val _zipFile: String = zipFile ?: throw missingProperty("zipFile", "zipFile", reader)
            @Suppress("UNCHECKED_CAST")
            val _preview: String = preview ?: throw missingProperty(
                "preview",
                "preview_image_2", reader
            )
            @Suppress("UNCHECKED_CAST")
            val _previewUrl: String = previewUrl ?: throw missingProperty(
                "previewUrl",
                "preview_image_url", reader
            )
            @Suppress("UNCHECKED_CAST")
            val _category: List<String> = category ?: throw missingProperty(
                "category",
                "category", reader
            )
            @Suppress("UNCHECKED_CAST")
            val _ordering: Int = ordering ?: throw missingProperty(
                "ordering", "ordering",
                reader
            )
            // The cast holds here: reaching this branch means branch 9 ran, and it throws on null.
            @Suppress("UNCHECKED_CAST")
            val _type: Int = type as Int

            return RemoteThemeEntity(
                id = _id,
                customId = _customId,
                name = _name,
                folder = _folder,
                zipFile = _zipFile,
                preview = _preview,
                previewUrl = _previewUrl,
                category = _category,
                ordering = _ordering,
                type = _type
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor that designates all default
            // primitives as params
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RemoteThemeEntity> = this.constructorRef
                ?: RemoteThemeEntity::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the synthetic constructor's order: the nine required values, then
            // type, then mask1, then null for the marker slot. The looked-up parameter types must
            // match that order exactly: long, int, five Strings, List, int for ordering, int for
            // type, int for the mask, then the marker class. Adding a constructor parameter
            // changes both that list and the mask bits. Required values still pass through
            // missingProperty, so an absent id throws before the constructor is invoked.
            return localConstructor.newInstance(
                id
                    ?: throw missingProperty("id", "id", reader),
                customId
                    ?: throw missingProperty("customId", "custom_id", reader),
                name
                    ?: throw missingProperty("name", "name", reader),
                folder
                    ?: throw missingProperty("folder", "folder", reader),
                zipFile
                    ?: throw missingProperty("zipFile", "zipFile", reader),
                preview
                    ?: throw missingProperty("preview", "preview_image_2", reader),
                previewUrl
                    ?: throw missingProperty("previewUrl", "preview_image_url", reader),
                category
                    ?: throw missingProperty("category", "category", reader),
                ordering
                    ?: throw missingProperty("ordering", "ordering", reader),
                // Placeholder for the default parameter, replaced when its bit in the mask is set
                type,
                mask1,
                // DefaultConstructorMarker
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: RemoteThemeEntity?) {
        // A null entity is rejected here; wrap the adapter with nullSafe() to write JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // type is written even when it equals its default 3, so the output names every constructor
        // property.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("custom_id")
        intAdapter.toJson(writer, value.customId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("folder")
        stringAdapter.toJson(writer, value.folder)
        writer.name("zipFile")
        stringAdapter.toJson(writer, value.zipFile)
        writer.name("preview_image_2")
        stringAdapter.toJson(writer, value.preview)
        writer.name("preview_image_url")
        stringAdapter.toJson(writer, value.previewUrl)
        writer.name("category")
        listAdapter.toJson(writer, value.category)
        writer.name("ordering")
        intAdapter.toJson(writer, value.ordering)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
