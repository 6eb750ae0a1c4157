package com.dalriro.ime.domain.model.entity

import bh.v_2

import com.bumptech.glide.e

import gf.a0
import gf.l_2
import gf.o_2
import gf.r_2

import java.lang.reflect.Constructor

import w2.c_2

class ApkThemeEntityJsonAdapter(
    moshi: a0,
) : l_2<ApkThemeEntity>() {
    /**
     * The position of each name here is the index that T returns, and the when branches below rely
     * on those indices.
     */
    private val options: c_2 =
        c_2.b(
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

    private val longAdapter: l_2<Long> =
        moshi.c(
            Long::class.javaPrimitiveType!!,
            v_2.a,
            "id",
        )

    private val intAdapter: l_2<Int> =
        moshi.c(
            Int::class.javaPrimitiveType!!,
            v_2.a,
            "customId",
        )

    private val stringAdapter: l_2<String> =
        moshi.c(
            String::class.java,
            v_2.a,
            "name",
        )

    private val listAdapter: l_2<List<String>> =
        moshi.c(
            e.M(List::class.java, String::class.java),
            v_2.a,
            "category",
        )

    /**
     * The constructor is cached after the first lookup. If two threads race, both look up the same
     * constructor, so it makes no difference which one is stored.
     */
    @Volatile
    private var constructorRef: Constructor<ApkThemeEntity>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApkThemeEntity)"
    }

    override fun a(reader: o_2): ApkThemeEntity {
        reader.b()

        var id: Long? = null
        var customId: Int? = null
        var name: String? = null
        var packageId: String? = null
        var folder: String? = null
        var preview: String? = null
        var category: List<String>? = null
        var ordering: Int? = null
        // This starts at 0, not null, so the type!! below cannot fail. When the key is absent, the
        // 0 is only a placeholder and the constructor applies the default of 3.
        var type: Int? = 0
        // Bit n set means "use the default for constructor parameter n". Only folder (bit 4, 0x10)
        // and type (bit 8, 0x100) have defaults.
        var mask: Int = -1

        while (reader.s()) {
            when (reader.T(options)) {
                -1 -> {
                    reader.V()
                    reader.W()
                }

                0 -> {
                    // An explicit JSON null throws here. A missing key is only reported after the
                    // loop.
                    id =
                        longAdapter.a(
                            reader,
                        ) ?: throw hf.e.m("id", "id", reader)
                }

                1 -> {
                    customId =
                        intAdapter.a(reader)
                            ?: throw hf.e.m("customId", "custom_id", reader)
                }

                2 -> {
                    name = stringAdapter.a(reader) ?: throw hf.e.m("name", "name", reader)
                }

                3 -> {
                    packageId =
                        stringAdapter.a(
                            reader,
                        ) ?: throw hf.e.m("packageId", "package_id", reader)
                }

                4 -> {
                    folder = stringAdapter.a(
                        reader,
                    ) ?: throw hf.e.m("folder", "folder", reader)

                    // Cleared only after a non-null read, so a present folder clears its bit: -1
                    // becomes -17.
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    preview =
                        stringAdapter.a(
                            reader,
                        ) ?: throw hf.e.m("preview", "preview_image_url", reader)
                }

                6 -> {
                    category =
                        listAdapter.a(
                            reader,
                        ) ?: throw hf.e.m("category", "category", reader)
                }

                7 -> {
                    ordering =
                        intAdapter.a(
                            reader,
                        ) ?: throw hf.e.m("ordering", "ordering", reader)
                }

                8 -> {
                    type =
                        intAdapter.a(
                            reader,
                        ) ?: throw hf.e.m("type", "type", reader)
                    // Clearing this bit takes -1 to -257, or -17 to -273 when folder was already
                    // cleared.
                    mask = mask  and 0x100.inv()
                }
            }
        }
        reader.k()
        // -273 is -1 with both 0x10 and 0x100 cleared, which means both defaulted fields were
        // read. In that case the primary constructor can be called directly.
        if (mask == -273) {
            return ApkThemeEntity(
                id = id ?: throw hf.e.g("id", "id", reader),
                customId = customId ?: throw hf.e.g("customId", "custom_id", reader),
                name = name ?: throw hf.e.g("name", "name", reader),
                packageId = packageId ?: throw hf.e.g("packageId", "package_id", reader),
                folder = folder as String,
                preview = preview ?: throw hf.e.g(
                    "preview",
                    "preview_image_url",
                    reader
                ),
                category = category ?: throw hf.e.g("category", "category", reader),
                ordering = ordering ?: throw hf.e.g("ordering", "ordering", reader),
                type = type!!
            )
        } else {
            // The extra Int is the default mask, and the last parameter is the marker type. If a
            // parameter is added or reordered, this list and the bit values have to change with
            // it.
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
                    hf.e.c
                ).also {
                    this.constructorRef = it
                }

            val newInstance: Any = localConstructor.newInstance(
                /* 0 */ id ?: throw hf.e.g("id", "id", reader),
                /* 1 */ customId ?: throw hf.e.g("customId", "custom_id", reader),
                /* 2 */ name ?: throw hf.e.g("name", "name", reader),
                /* 3 */ packageId ?: throw hf.e.g("packageId", "package_id", reader),
                /* 4 */ folder,
                /* 5 */ preview ?: throw hf.e.g(
                    "preview",
                    "preview_image_url",
                    reader
                ),
                /* 6 */ category ?: throw hf.e.g("category", "category", reader),
                /* 7 */ ordering
                    ?: throw hf.e.g(
                        "ordering",
                        "ordering",
                        reader
                    ),
                /* 8 */ type,
                /* 9 */ mask,
                /* 10 DefaultConstructorMarker */ null as hf.e?
            )

            return newInstance as ApkThemeEntity
        }
    }

    /**
     * Every field is written, including defaulted ones, so a round trip keeps folder and type.
     */
    override fun d(writer: r_2, value_: ApkThemeEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.m("id")
        longAdapter.d(
            writer,
            value_.id,
        )
        writer.m("custom_id")
        intAdapter.d(
            writer,
            value_.customId,
        )
        writer.m("name")
        stringAdapter.d(writer, value_.name)
        writer.m("package_id")
        stringAdapter.d(writer, value_.packageId)
        writer.m("folder")
        stringAdapter.d(writer, value_.folder)
        writer.m("preview_image_url")
        stringAdapter.d(writer, value_.preview)
        writer.m("category")
        listAdapter.d(writer, value_.category)
        writer.m("ordering")
        intAdapter.d(writer, value_.ordering)
        writer.m("type")
        intAdapter.d(writer, value_.type)
        writer.e()
    }
}
