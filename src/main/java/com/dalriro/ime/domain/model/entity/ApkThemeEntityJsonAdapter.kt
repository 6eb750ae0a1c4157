/*
 * Converts ApkThemeEntity to and from JSON objects using Moshi's streaming reader and writer.
 * fromJson matches each key against options and decodes its value with one of four shared per-type
 * adapters. It also keeps a bitmask of which defaulted parameters it has seen. It then builds the
 * entity through the normal constructor, or, when a default must apply, through Kotlin's synthetic
 * default constructor, which it finds by reflection and caches in constructorRef. toJson writes
 * all nine fields back in a fixed order.
 */
package com.dalriro.ime.domain.model.entity



import com.squareup.moshi.Types

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ApkThemeEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApkThemeEntity>() {
    /**
     * The indexes in this list are the branch numbers in fromJson's when, so reordering the list
     * requires reordering those branches.
     */
    private val options: Options =
        Options.of(
            "id",
            "custom_id",
            "name",
            "package_id",
            "folder",
            "preview_image_url",
            "category",
            "ordering",
            "type"
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "id",
        )

    /**
     * This adapter is shared by custom_id, ordering and type; stringAdapter likewise serves name,
     * package_id, folder and preview_image_url.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "customId",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val listAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "category",
        )

    @Volatile
    private var constructorRef: Constructor<ApkThemeEntity>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApkThemeEntity)"
    }

    override fun fromJson(reader: JsonReader): ApkThemeEntity {
        reader.beginObject()

        var id: Long? = null
        var customId: Int? = null
        var name: String? = null
        var packageId: String? = null
        var folder: String? = null
        var preview: String? = null
        var category: List<String>? = null
        var ordering: Int? = null
        // This starts at 0 instead of null. When type is absent, the mask tells the default
        // constructor to replace it with 3, so this 0 never reaches the entity.
        var type: Int? = 0
        // All bits set means every parameter would take its default. Bit 4 (folder) and bit 8
        // (type) are cleared as those keys are read, and these bit numbers match the constructor
        // parameter positions.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                // If a key is given twice, the later value wins, since each branch simply
                // overwrites the local; an explicit JSON null throws instead.
                0 -> {
                    id =
                        longAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    customId =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("customId", "custom_id", reader)
                }

                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                3 -> {
                    packageId =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("packageId", "package_id", reader)
                }

                4 -> {
                    folder = stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("folder", "folder", reader)

                    mask = mask and 0x10.inv()
                }

                5 -> {
                    preview =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("preview", "preview_image_url", reader)
                }

                6 -> {
                    category =
                        listAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("category", "category", reader)
                }

                7 -> {
                    ordering =
                        intAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("ordering", "ordering", reader)
                }

                8 -> {
                    type =
                        intAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask  and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -273 is ~0x110, meaning both bit 4 and bit 8 are cleared. So folder and type were both
        // present, no default is needed, and the plain constructor is called.
        if (mask == -273) {
            return ApkThemeEntity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                customId = customId ?: throw Util.missingProperty("customId", "custom_id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader),
                folder = folder as String,
                preview = preview ?: throw Util.missingProperty(
                    "preview",
                    "preview_image_url",
                    reader
                ),
                category = category ?: throw Util.missingProperty("category", "category", reader),
                ordering = ordering ?: throw Util.missingProperty("ordering", "ordering", reader),
                type = type!!
            )
        } else {
            // Example: JSON with folder but no type leaves mask at -1 and not 0x10, which is -17,
            // so this path runs. The Kotlin default constructor then substitutes type 3 while
            // keeping the parsed folder. Its parameter list is the nine fields, then the Int mask,
            // then the marker.
            val localConstructor: Constructor<ApkThemeEntity> =
                this.constructorRef ?: ApkThemeEntity::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }

            // Required fields still throw missingProperty here. folder and type are passed as they
            // are, even when folder is null, because their mask bits decide whether each value is
            // used.
            val newInstance: Any = localConstructor.newInstance(
                /* 0 */ id ?: throw Util.missingProperty("id", "id", reader),
                /* 1 */ customId ?: throw Util.missingProperty("customId", "custom_id", reader),
                /* 2 */ name ?: throw Util.missingProperty("name", "name", reader),
                /* 3 */ packageId ?: throw Util.missingProperty("packageId", "package_id", reader),
                /* 4 */ folder,
                /* 5 */ preview ?: throw Util.missingProperty(
                    "preview",
                    "preview_image_url",
                    reader
                ),
                /* 6 */ category ?: throw Util.missingProperty("category", "category", reader),
                /* 7 */ ordering
                    ?: throw Util.missingProperty(
                        "ordering",
                        "ordering",
                        reader
                    ),
                /* 8 */ type,
                /* 9 */ mask,
                /* 10 DefaultConstructorMarker */ null
            )

            return newInstance as ApkThemeEntity
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApkThemeEntity?) {
        // Null values are rejected; calling nullSafe() on this adapter is the way to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(
            writer,
            value_.id,
        )
        writer.name("custom_id")
        intAdapter.toJson(
            writer,
            value_.customId,
        )
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("package_id")
        stringAdapter.toJson(writer, value_.packageId)
        // folder and type are always written, even when they hold their defaults, so a round trip
        // through fromJson takes the plain-constructor path.
        writer.name("folder")
        stringAdapter.toJson(writer, value_.folder)
        writer.name("preview_image_url")
        stringAdapter.toJson(writer, value_.preview)
        writer.name("category")
        listAdapter.toJson(writer, value_.category)
        writer.name("ordering")
        intAdapter.toJson(writer, value_.ordering)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
