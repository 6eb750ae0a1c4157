/*
 * Converts RemoteThemeEntity to and from a JSON object with Moshi. fromJson reads the nine known
 * keys into nullable locals and skips unknown ones, then picks one of two ways to build the
 * entity. When "type" was present it calls the primary constructor directly. When "type" was
 * absent it calls Kotlin's synthetic default-arguments constructor through reflection, so that
 * type takes its declared default of 3, and that constructor is looked up once and cached in
 * constructorRef. toJson writes all nine keys, including type, so its own output takes the direct
 * path when read back.
 */
package com.brivitra.ime.data.model.entity

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteThemeEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteThemeEntity>() {

    // Cached synthetic constructor used when "type" is absent and its default applies
    @Volatile
    private var constructorRef: Constructor<RemoteThemeEntity>? = null

    /**
     * Indices here are the branch numbers in the when of fromJson. The mask bit for type comes
     * from its position as the ninth constructor parameter, not from this table.
     */
    private val options = Options.of(
        "id", "custom_id", "name", "folder", "zipFile",
        "preview_image", "category", "ordering", "type"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "id"
    )
    /**
     * Built for boxed Int and shared by custom_id, ordering and type. stringAdapter likewise reads
     * name, folder, zipFile and preview_image.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "customId"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java, String::class.java
        ), emptySet(), "category"
    )


    override fun toString(): String = "GeneratedJsonAdapter(RemoteThemeEntity)"

    override fun fromJson(reader: JsonReader): RemoteThemeEntity {
        var id: Long? = null
        var customId: Int? = null
        var name: String? = null
        var folder: String? = null
        var zipFile: String? = null
        var preview: String? = null
        var category: List<String>? = null
        var ordering: Int? = null
        // type starts at 0, a placeholder that the synthetic constructor ignores while its mask
        // bit is still set.
        var type: Int = 0
        // Bit 8 cleared means "type" was read and its default is not needed
        var mask0 = -1

        reader.beginObject()
        // A repeated key is read again and overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1
                -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0
                -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id", reader
                        )
                    }
                }
                1
                -> {
                    customId = intAdapter.fromJson(reader)
                    if (customId == null) {
                        throw Util.unexpectedNull(
                            "customId",
                            "custom_id", reader
                        )
                    }
                }
                2
                -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name",
                            "name", reader
                        )
                    }
                }
                3
                -> {
                    folder = stringAdapter.fromJson(reader)
                    if (folder == null) {
                        throw Util.unexpectedNull(
                            "folder",
                            "folder", reader
                        )
                    }
                }
                4
                -> {
                    zipFile = stringAdapter.fromJson(reader)
                    if (zipFile == null) {
                        throw Util.unexpectedNull(
                            "zipFile",
                            "zipFile", reader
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
                8
                -> {
                    // Unlike the other keys, a null here throws through the elvis operator, but
                    // the result is the same unexpectedNull error.
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type", reader
                    )
                    // -257 is -1 with the 256 bit cleared (0xFFFFFEFF). Every other bit stays set,
                    // since no other parameter has a default.
                    mask0 = -257
                }
            }
        }
        reader.endObject()
        // For example, input with "type":5 leaves mask0 at -257 and builds the entity with type 5
        // directly. Input without type keeps mask0 at -1 and goes to the reflective branch.
        if (mask0 == -257) {
            if (id == null) throw Util.missingProperty("id", "id", reader)
            if (customId == null) throw Util.missingProperty("customId", "custom_id", reader)
            if (name == null) throw Util.missingProperty("name", "name", reader)
            if (folder == null) throw Util.missingProperty("folder", "folder", reader)
            if (zipFile == null) throw Util.missingProperty("zipFile", "zipFile", reader)
            if (preview == null) throw Util.missingProperty("preview", "preview_image", reader)
            if (category == null) throw Util.missingProperty("category", "category", reader)
            if (ordering == null) throw Util.missingProperty("ordering", "ordering", reader)
            return RemoteThemeEntity(
                id, customId,
                name, folder, zipFile, preview, category, ordering, type
            )
        } else {
            // The synthetic constructor takes the nine declared parameters, then an Int mask and a
            // DefaultConstructorMarker. If two threads miss the cache together, both look it up
            // and the later write is kept, and either result is the same constructor.
            val localConstructor = this.constructorRef ?: RemoteThemeEntity::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // These checks come after the constructor lookup, so a lookup failure surfaces before
            // any missing-key error.
            if (id == null) throw Util.missingProperty("id", "id", reader)
            if (customId == null) throw Util.missingProperty("customId", "custom_id", reader)
            if (name == null) throw Util.missingProperty("name", "name", reader)
            if (folder == null) throw Util.missingProperty("folder", "folder", reader)
            if (zipFile == null) throw Util.missingProperty("zipFile", "zipFile", reader)
            if (preview == null) throw Util.missingProperty("preview", "preview_image", reader)
            if (category == null) throw Util.missingProperty("category", "category", reader)
            if (ordering == null) throw Util.missingProperty("ordering", "ordering", reader)
            // With mask0 at -1, bit 8 is set, so the constructor ignores the 0 passed in and
            // assigns type = 3, and the trailing null fills the marker slot. Exceptions thrown
            // inside the constructor arrive wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                id, customId,
                name, folder, zipFile, preview, category, ordering, type, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RemoteThemeEntity?) {
        // A null entity is refused rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Values come from the entity's properties, and downloadState is not among them, so it
        // does not survive a write and read.
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("custom_id")
        intAdapter.toJson(writer, value_.customId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("folder")
        stringAdapter.toJson(writer, value_.folder)
        writer.name("zipFile")
        stringAdapter.toJson(writer, value_.zipFile)
        writer.name("preview_image")
        stringAdapter.toJson(writer, value_.preview)
        writer.name("category")
        listOfStringAdapter.toJson(writer, value_.category)
        writer.name("ordering")
        intAdapter.toJson(writer, value_.ordering)
        writer.name("type")
        // type is written even when it holds the default 3, so a re-read entity always takes the
        // direct constructor path.
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
